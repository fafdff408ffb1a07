package com.mobclix.android.sdk;

import android.graphics.Color;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

/**
 * View that shows HTML content in a web view.
 */
class aj extends AdBaseView {
    private WebView f;
    private String e;
    final AdController d;
    
    aj(AdController parent, String html, AdController container) {
    	super(parent, container);
    	d = parent;
    	this.e = html;
    	
    	// Any failure while building the web view is swallowed, and this view then stays empty.
    	try {
    		b();
		} catch (Exception e) {
		}
    }
    
    public void b() {
    	f = new WebView(d.a.getContext());
    	f.setHorizontalScrollBarEnabled(false);
    	f.setVerticalScrollBarEnabled(false);
    	
    	RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
    	f.setLayoutParams(adParams);
    	
    	f.setBackgroundColor(Color.TRANSPARENT);
    	
    	WebSettings webSettings = f.getSettings();
    	webSettings.setSupportZoom(false);
    	webSettings.setJavaScriptEnabled(true);
    	
    	try {
    		// Called by reflection, so a platform lacking the method only skips this step.
    		webSettings.getClass().getDeclaredMethod("setBuiltInZoomControls", boolean.class).invoke(webSettings, false);
    	} catch (Exception e) {}
    	
    	// Set the webview client for call backs
    	f.setWebViewClient(new aq(this));
    	
    	// Load the inner html
    	f.loadDataWithBaseURL(null, e, "text/html", "utf-8", null);
    	// The scale is given in percent, and 100 passes through d.a first.
    	f.setInitialScale(d.a(100));
    	
    	//Keep the webview from taking focus
    	f.setFocusable(false);
    	
    	//Add the webview to the interface
    	this.addView(f);
    }
}
