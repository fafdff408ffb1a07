/*
 * Builds the full-screen detail view for one offer from a JSON string: the constructor parses the
 * offer fields first, then lays out a scrolling body above a Start Offer button. The body is a
 * relative layout with the icon at top left, the title, cost and award to its right, and the
 * instructions, what-you-get and description text below it. Button clicks go to an
 * OfferStartListener built with this view. The icon is fetched on a separate thread, and the
 * result goes to an IconLoadCallback that holds this view.
 */
package com.mobclix.android.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

class OfferView extends LinearLayout {
	String offerType;
	String name;
	/**
	 * Empty-string defaults, not null, let the section checks further down run even when parsing
	 * stops before these fields are read.
	 */
	String description = "";
	String instructions = "";
	String whatYouGet = "";
	String iconUrl;
	String url;
	String bundleId;
	String currencyName;
	Activity activity;
	/**
	 * Stays 0 when the offer has no "price" key, which the cost line shows as Free.
	 */
	double price = 0;
	double points;
	
	ImageView iconView;
	final MobclixBrowserActivity browserActivity;
	
	/**
	 * Offer View
	 * @param browserActivity
	 * @param activity
	 * @param offerJson
	 * @param currencyName
	 */
	OfferView(MobclixBrowserActivity browserActivity, Activity activity, String offerJson, String currencyName) {
		super(activity);
		this.browserActivity = browserActivity;

		this.activity = activity;
		this.currencyName = currencyName;

		// Parse offer
		JSONObject jsonObject;
		// Fields are read in order and any JSONException is swallowed, so a missing key leaves
		// every field after it at its default; for example, a missing "icon" object leaves
		// iconUrl, url and bundleId null and price and points at 0.
		try {
			jsonObject = new JSONObject(offerJson);
			offerType = jsonObject.getString("type");
			name = jsonObject.getString("name");
			JSONObject descObject = jsonObject.getJSONObject("desc");
			description = descObject.getString("long");
			instructions = jsonObject.getString("instructions");
			whatYouGet = jsonObject.getString("what_you_get");
			JSONObject iconObject = jsonObject.getJSONObject("icon");
			iconUrl = iconObject.getString("120x120");
			if (jsonObject.has("price")) {
				price = jsonObject.getDouble("price");
			}
			points = jsonObject.getDouble("points");
			url = jsonObject.getString("url");
			// The bundle id is read from the "desc" object, not the top level, and falls back to
			// an empty string.
			if (descObject.has("bundle_id")) {
				bundleId = descObject.getString("bundle_id");
			} else {
				bundleId = "";
			}

		} catch (JSONException e1) {
		}
		
		this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		this.setOrientation(VERTICAL);
		this.setBackgroundColor(Color.WHITE);
		
		ScrollView scrollView = new ScrollView(activity);
		LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		// Weight 1 gives the scroll area the leftover height, so the button added after it stays
		// below it.
		scrollParams.weight = 1;
		scrollView.setLayoutParams(scrollParams);

		RelativeLayout content = new RelativeLayout(activity);
		content.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		content.setPadding(browserActivity.dpToPx(10), browserActivity.dpToPx(10), browserActivity.dpToPx(10), browserActivity.dpToPx(10));
		
		// Add the icon
		iconView = new ImageView(activity);
		iconView.setLayoutParams(new LinearLayout.LayoutParams(browserActivity.dpToPx(100), browserActivity.dpToPx(100)));
		iconView.setMinimumHeight(browserActivity.dpToPx(100));
		// This id anchors the RIGHT_OF and BELOW rules that place both text views around the icon.
		iconView.setId(1337);
		iconView.setBackgroundColor(Color.parseColor("#CC666666"));
		content.addView(iconView);

		// Add title, bold price, and award to right of icon
		TextView textView = new TextView(activity);
		RelativeLayout.LayoutParams textViewLayout = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		textViewLayout.addRule(RelativeLayout.RIGHT_OF, iconView.getId());
		textView.setLayoutParams(textViewLayout);
		textView.setPadding(browserActivity.dpToPx(8), browserActivity.dpToPx(8), 0, 0);
		textView.setTextColor(Color.BLACK);

		// US currency format, so a price of 1.5 shows as $1.50; points use US number grouping, so
		// 1500 shows as 1,500.
		NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);

		StringBuffer text = new StringBuffer();
		text.append("<h1>");
		text.append(name);
		text.append("</h1>");
		text.append("<p>");
		text.append("<b>Cost:</b> ");
		// Zero or negative prices both show as Free.
		if (price <= 0) {
			text.append("Free");
		} else {
			text.append(format.format(price));
		}
		text.append("<br>");
		text.append("<b>Award:</b> ");
		text.append(NumberFormat.getInstance(Locale.US).format(points));
		text.append(" ").append(this.currencyName);

		textView.setText(Html.fromHtml(text.toString()));
		content.addView(textView);
		
		// Add details under the icon.
		textView = new TextView(activity);
		textViewLayout = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		textViewLayout.addRule(RelativeLayout.BELOW, iconView.getId());
		textView.setLayoutParams(textViewLayout);
		textView.setPadding(0, browserActivity.dpToPx(8), 0, 0);
		textView.setTextColor(Color.BLACK);
		
		text = new StringBuffer();
		// Each section is added only when its text is non-empty, and the later sections start with
		// a paragraph tag to set them apart from the text before them.
		if (!instructions.equals("")) {
			text.append("<b>Instructions</b><br>");
			text.append(instructions);
		}
		if (!whatYouGet.equals("")) {
			text.append("<p>");
			text.append("<b>What You Get</b><br>");
			text.append(whatYouGet);
		}
		if (!description.equals("")) {
			text.append("<p>");
			text.append("<b>About this Offer</b><br>");
			text.append(description);
		}		
		
		textView.setText(Html.fromHtml(text.toString()));
		content.addView(textView);
		
		Button startOfferButton = new Button(activity);
		startOfferButton.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		startOfferButton.setText("Start Offer");
		startOfferButton.setOnClickListener(new OfferStartListener(this));
		
		scrollView.addView(content);
		this.addView(scrollView);
		this.addView(startOfferButton);
		
		// The download runs off the UI thread, so until IconLoadCallback receives the image, the
		// icon square shows only its grey background.
		new Thread(
				new ImageDownloadTask(
						iconUrl,
						new IconLoadCallback(this)
				)
		).start();
		
	}
}
