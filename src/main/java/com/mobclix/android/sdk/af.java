/*
 * Builds an animated banner from a JSON description. The constructor adds two image views (q for
 * the slider, r for the final image), reads the slide path, timings and transition, and queues
 * three image downloads. e later starts a slide of q across the parent while r appears after
 * finalDelay using the transition that f builds.
 */
package com.mobclix.android.sdk;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * View that slides an image over a background and then reveals a final
 * image with a configurable transition, built from a JSON description.
 */
class af extends AdBaseView {
    
    /**
     * Durations and delays are stored in milliseconds, and positions in the JSON's own
     * coordinates, rescaled in e.
     */
    private String backgroundImageUrl;
    private String sliderImageUrl;
    private int slideDuration;
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    private String finalImageUrl;
    private int finalDelay;
    private String transitionType;
    
    ImageView q;
    ImageView r;
    TranslateAnimation d;
    Animation e;
    
    final AdController f;
    
    af(AdController parent, JSONObject slider, AdController container) {
    	super(parent, container);
    	f = parent;
    	
    	// One try covers every key, so the first missing key leaves it and all later fields at
    	// their defaults (null or 0). b runs first so that q and r exist either way.
    	try {
    		b();
    		
    		this.backgroundImageUrl = slider.getString("backgroundImageUrl");
    		JSONObject sliderHtml = slider.getJSONObject("slider");
    		sliderImageUrl = sliderHtml.getString("imageUrl");
    		// Seconds become milliseconds: a durationTime of 1.5 gives 1500.
    		this.slideDuration = (int)(sliderHtml.getDouble("durationTime") * 1000);
    		JSONObject startHtml = sliderHtml.getJSONObject("start");
    		this.startX = (float) startHtml.getDouble("x");
    		this.startY = (float) startHtml.getDouble("y");
    		JSONObject endHtml = sliderHtml.getJSONObject("end");
    		this.endX = (float) endHtml.getDouble("x");
    		this.endY = (float) endHtml.getDouble("y");
    		JSONObject finalHtml = slider.getJSONObject("final");
    		this.finalImageUrl = finalHtml.getString("imageUrl");
    		this.finalDelay = (int) (finalHtml.getDouble("delayTime") * 1000);
    		this.transitionType = finalHtml.getString("transitionType");
    	} catch (JSONException e) {
    	}
    	
    	// These downloads are queued even when parsing failed part way, in which case some URLs
    	// may still be null.
    	c();
    	d();
    }
    
    public void b() {
    	q = new ImageView(f.a.getContext());
    	addView(q);
    	
    	r = new ImageView(f.a.getContext());
    	addView(r);
    }
    
    public void c() {
		Thread thread = new Thread(new ImageDownloadTask(backgroundImageUrl, new ax(this)));
    	b.k.push(thread);
    }
    
    public void d() {
		Thread thread = new Thread(new ImageDownloadTask(sliderImageUrl, new aw(this)));
    	b.k.push(thread); 
    	
		thread = new Thread(new ImageDownloadTask(finalImageUrl, new ay(this)));
    	b.k.push(thread); 
    }
    
    public void e() {
    	// Start and end points are divided by these scales to become fractions of the parent. For
    	// example, if f.a.k / f.a.m evaluates to 2, startX 0.5 becomes a fromX of 0.25 of the
    	// parent's width.
    	float scaleX = f.a.k / f.a.m;
    	float scaleY = f.a.l / f.a.m;
    	float fromX = startX / scaleX;
    	float fromY = startY / scaleY;
    	float toX = endX / scaleX;
    	float toY = endY / scaleY;
    	int fromXType = Animation.RELATIVE_TO_PARENT;
    	int toXType = Animation.RELATIVE_TO_PARENT;
    	int fromYType = Animation.RELATIVE_TO_PARENT;
    	int toYType = Animation.RELATIVE_TO_PARENT;
    	
		d = new TranslateAnimation(fromXType, fromX, toXType, toX, fromYType, fromY, toYType, toY);
		d.setDuration(slideDuration);
		// fillAfter keeps q at its end point once the slide finishes.
		d.setFillAfter(true);
		d.setRepeatCount(0);

		// f must run first, because it builds the animation e that is attached and started below.
		f();

		q.setAnimation(d);
		r.setAnimation(e);
		
		q.setVisibility(View.VISIBLE);
        r.setVisibility(View.VISIBLE);
		// r is raised above q so that the final image covers the slider when it appears.
		r.bringToFront();
		
		q.startAnimation(d);
		r.startAnimation(e);
    }
    
    /**
     * Picks r's entrance: slides start one parent width or height off the side they come from and
     * end at 0, and flips rotate from ±90 degrees about the view's centre. A null type gets a 1 ms
     * fade, an unrecognised type leaves e unset and falls back to the same 1 ms fade, and a
     * recognised one lasts 300 ms.
     */
    public void f() {
		if (this.transitionType == null) {
			e = new AlphaAnimation(0, 1);
			e.setDuration(1);
		} else {
			if (this.transitionType.equals("fade")) {
				e = new AlphaAnimation(0, 1);
			} else if (this.transitionType.equals("slideRight")) {
				e = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
			} else if (this.transitionType.equals("slideLeft")) {
				e = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
			} else if (this.transitionType.equals("slideUp")) {
				e = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f);
			} else if (this.transitionType.equals("slideDown")) {
				e =  new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 0f);
			} else if (this.transitionType.equals("flipRight")) {
				e = new FlipAnimation(f, -90, 0, f.a.getWidth()/2.0f, f.a.getHeight()/2.0f, 0.0f, false);
				e.setStartOffset(300);
			} else if (this.transitionType.equals("flipLeft")) {
				e = new FlipAnimation(f, 90, 0, f.a.getWidth()/2.0f, f.a.getHeight()/2.0f, 0.0f, false);
				e.setStartOffset(300);
			}
			if (e == null) {
				e = new AlphaAnimation(0, 1);
				e.setDuration(1);
			} else {
				e.setDuration(300);
			}
		}
		// This replaces the 300 ms offset set for flips, so every transition starts after
		// finalDelay alone.
		e.setStartOffset(finalDelay);
		e.setFillAfter(true);
		e.setRepeatCount(0);
		
		r.setAnimation(e);
    }
}
