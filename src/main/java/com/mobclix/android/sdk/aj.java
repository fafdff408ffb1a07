package com.mobclix.android.sdk;

import android.graphics.Color;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

/**
 * View that shows HTML content in a web view.
 */
class aj extends AdBaseView {
    private WebView webView;
    private String html;
    final AdController d;
    
    aj(AdController parent, String html, AdController container) {
    	super(parent, container);
    	d = parent;
    	this.html = html;
    	
    	// Any failure while building the web view is swallowed, and this view then stays empty.
    	try {
    		b();
		} catch (Exception e) {
		}
    }
    
    public void b() {
    	webView = new WebView(d.a.getContext());
    	webView.setHorizontalScrollBarEnabled(false);
    	webView.setVerticalScrollBarEnabled(false);
    	
    	RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
    	webView.setLayoutParams(adParams);
    	
    	webView.setBackgroundColor(Color.TRANSPARENT);
    	
    	WebSettings webSettings = webView.getSettings();
    	webSettings.setSupportZoom(false);
    	webSettings.setJavaScriptEnabled(true);
    	
    	try {
    		// Called by reflection, so a platform lacking the method only skips this step.
    		webSettings.getClass().getDeclaredMethod("setBuiltInZoomControls", boolean.class).invoke(webSettings, false);
    	} catch (Exception e) {}
    	
    	// Set the webview client for call backs
    	webView.setWebViewClient(new aq(this));
    	
    	// Load the inner html
    	webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    	// The scale is given in percent, and 100 passes through d.a first.
    	webView.setInitialScale(d.a(100));
    	
    	//Keep the webview from taking focus
    	webView.setFocusable(false);
    	
    	//Add the webview to the interface
    	this.addView(webView);
    }
}
