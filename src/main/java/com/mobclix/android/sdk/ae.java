/*
 * Builds a text banner from a JSON description. The constructor reads colors, URLs, texts and
 * alignments, and any key that is missing or malformed keeps its default. Then b lays out the
 * views, c starts the icon downloads and d the background download. The string "null" marks an
 * absent URL throughout, and b, c and d test it to decide which views and downloads exist.
 */
package com.mobclix.android.sdk;

import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * View with header and body text, optional left and right icons and an
 * optional background image, built from a JSON description.
 */
class ae extends AdBaseView {
	/**
	 * "null" is the no-URL marker, so a URL that is absent from the JSON, or an empty icon URL,
	 * creates no view and no download.
	 */
	private String bgImageUrl = "null";
    private int bgColor = Color.WHITE;
    private String leftIconUrl = "null";
    private String rightIconUrl = "null";
    ImageView o;
    ImageView p;
    private String headerAlignment = "center";
    private String headerText = "";
    private int headerColor = Color.BLUE;
    private String bodyAlignment = "center";
    private String bodyText = "";
    private int bodyColor = Color.BLUE;
    private TextView headerView;
	private TextView bodyView;
    
    
    final AdController d;
    
    /**
     * Each key has its own try, so one bad key does not stop the others. The order b, c, d
     * matters: the views must exist before the downloads that will fill them are queued.
     */
    ae(AdController parent, JSONObject html, AdController container) {
    	super(parent, container);
    	d = parent;
    	
    	try {
    		this.bgColor = a(html.getJSONObject("bgColor"));
    	} catch (JSONException e) {}
    	try {
    		this.bgImageUrl = html.getString("bgImg");
    	} catch (JSONException e) {}
    	try {
    		this.leftIconUrl = html.getString("leftIcon");
    	} catch (JSONException e) {}
    	// An empty icon URL is treated the same as no icon.
    	if (this.leftIconUrl.equals("")) {
    		this.leftIconUrl = "null";
    	}
    	try {
    		this.rightIconUrl = html.getString("rightIcon");
    	} catch (JSONException e) {}
    	if (this.rightIconUrl.equals("")) {
    		this.rightIconUrl = "null";
    	}

    	try {
			JSONObject headerTextHtml = html.getJSONObject("headerText");
			try {
				this.headerAlignment = headerTextHtml.getString("alignment");
			} catch (JSONException e) {}
			try {
				this.headerText = headerTextHtml.getString("text");
			} catch (JSONException e) {}
			// org.json's getString returns the text "null" for a JSON null, so that text is
			// cleared to show nothing.
			if (this.headerText.equals("null")) {
	    		this.headerText = "";
	    	}
			// Color is read last: if it is missing, the exception leaves the block, but the
			// alignment and text already read are kept.
			this.headerColor = a(headerTextHtml.getJSONObject("color"));
    	} catch (JSONException e) {}  
    	try {
    		JSONObject bodyTextHtml = html.getJSONObject("bodyText");
    		try {
    			this.bodyAlignment = bodyTextHtml.getString("alignment");
    		} catch (JSONException e) {}
    		try {
    			this.bodyText = bodyTextHtml.getString("text");
    		} catch (JSONException e) {}
    		if (this.bodyText.equals("null")) {
	    		this.bodyText = "";
	    	}
    		this.bodyColor = a(bodyTextHtml.getJSONObject("color"));
    	} catch (JSONException e) {}
    	
    	b();
    	c();
    	if (!this.bgImageUrl.equals("null")) {
    		d();
    	}
    }
    
    public void b() {
    	// The text area fills the parent, and its side margins make room for icons. A side with a
    	// 48-unit icon and a 5-unit outer margin gets a 60-unit text margin, and a side without
    	// one gets 5, all converted through d.a.
    	RelativeLayout.LayoutParams textLp = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
    	RelativeLayout.LayoutParams leftIconLp = new RelativeLayout.LayoutParams(d.a(48), d.a(48));
    	leftIconLp.addRule(RelativeLayout.CENTER_VERTICAL);
    	RelativeLayout.LayoutParams rightIconLp = new RelativeLayout.LayoutParams(d.a(48), d.a(48));
    	rightIconLp.addRule(RelativeLayout.CENTER_VERTICAL);

    	//Configure layout
    	if (leftIconUrl.equals("null") && rightIconUrl.equals("null")) { //No icons at all
    		textLp.setMargins(d.a(5), 0, d.a(5), 0);
    	} else if (!leftIconUrl.equals("null") && rightIconUrl.equals("null")) { //Left icon only
    		textLp.setMargins(d.a(60), 0, d.a(5), 0);
    		leftIconLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    		leftIconLp.setMargins(d.a(5), 0, 0, 0);
    	} else if (leftIconUrl.equals("null") && !rightIconUrl.equals("null")) { //Right icon only
    		textLp.setMargins(d.a(5), 0, d.a(60), 0);
    		rightIconLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    		rightIconLp.setMargins(0, 0, d.a(5), 0);
    	} else { //Both icons
    		textLp.setMargins(d.a(60), 0, d.a(60), 0);
    		leftIconLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    		leftIconLp.setMargins(d.a(5), 0, 0, 0);
    		rightIconLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    		rightIconLp.setMargins(0, 0, d.a(5), 0);
    	}
    	
    	LinearLayout container = new LinearLayout(b.a.getContext());
    	container.setOrientation(LinearLayout.VERTICAL);
    	container.setLayoutParams(textLp);
    	container.setGravity(Gravity.CENTER_VERTICAL);
    	
    	headerView = new TextView(d.a.getContext());
    	// The alignment string must be a key of map a, because the looked-up value is cast to
    	// Integer and unboxed for setGravity.
    	headerView.setGravity((Integer) a.get(headerAlignment));
    	// Only the header is parsed as HTML inside bold tags, so markup in headerText renders
    	// while bodyText is shown literally.
    	headerView.setText(Html.fromHtml("<b>" + headerText + "</b>"));
    	headerView.setTextColor(headerColor);
    	
    	bodyView = new TextView(d.a.getContext());
    	bodyView.setGravity((Integer) a.get(bodyAlignment));
    	bodyView.setText(bodyText);
    	bodyView.setTextColor(bodyColor);
    	
    	container.addView(headerView);
    	container.addView(bodyView);
    	
    	addView(container);
    	
    	//Configure icons
    	if (!leftIconUrl.equals("null")) {
        	// o and p are only created when their URL is present and stay null otherwise.
        	o = new ImageView(d.a.getContext());
        	o.setLayoutParams(leftIconLp);
        	addView(o);
    	}
    	
    	if (!rightIconUrl.equals("null")) {
        	p = new ImageView(d.a.getContext());
        	p.setLayoutParams(rightIconLp);
        	addView(p);
    	}
    	
    	//Configure background
    	setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
    	// The background color is always applied, and a background image downloaded later may
    	// cover it.
    	setBackgroundColor(bgColor);
    }
    
    public void c() {
    	//Left Icon
    	if (!leftIconUrl.equals("null")) {
			// Each download runs as a thread pushed onto b.k, and its handler receives this view
			// so the result can be applied later.
			Thread thread = new Thread(new ImageDownloadTask(leftIconUrl, new at(this)));
	    	b.k.push(thread);
    	}
    	
    	//Right Icon
    	if (!rightIconUrl.equals("null")) {
			Thread thread = new Thread(new ImageDownloadTask(rightIconUrl, new au(this)));
	    	b.k.push(thread); 
    	}
    }
    
    public void d() {
    	//Background
		Thread thread = new Thread(new ImageDownloadTask(bgImageUrl, new av(this)));
    	b.k.push(thread);
    }
}
