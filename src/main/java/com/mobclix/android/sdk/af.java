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
    
    private String g;
    private String h;
    private int j;
    private float k;
    private float l;
    private float m;
    private float n;
    private String i;
    private int o;
    private String p;
    
    ImageView q;
    ImageView r;
    TranslateAnimation d;
    Animation e;
    
    final AdController f;
    
    af(AdController parent, JSONObject slider, AdController container) {
    	super(parent, container);
    	f = parent;
    	
    	// One guard covers all keys. The first missing key stops parsing and leaves every later
    	// field null or 0.
    	try {
    		b();
    		
    		this.g = slider.getString("backgroundImageUrl");
    		JSONObject sliderHtml = slider.getJSONObject("slider");
    		h = sliderHtml.getString("imageUrl");
    		// Converts seconds to milliseconds, e.g. 1.5 gives 1500.
    		this.j = (int)(sliderHtml.getDouble("durationTime") * 1000);
    		JSONObject startHtml = sliderHtml.getJSONObject("start");
    		this.k = (float) startHtml.getDouble("x");
    		this.l = (float) startHtml.getDouble("y");
    		JSONObject endHtml = sliderHtml.getJSONObject("end");
    		this.m = (float) endHtml.getDouble("x");
    		this.n = (float) endHtml.getDouble("y");
    		JSONObject finalHtml = slider.getJSONObject("final");
    		this.i = finalHtml.getString("imageUrl");
    		this.o = (int) (finalHtml.getDouble("delayTime") * 1000);
    		this.p = finalHtml.getString("transitionType");
    	} catch (JSONException e) {
    	}
    	
    	// These run even after a parse failure, so the URLs may still be null here.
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
		Thread thread = new Thread(new ImageDownloadTask(g, new ax(this)));
    	b.k.push(thread);
    }
    
    public void d() {
		Thread thread = new Thread(new ImageDownloadTask(h, new aw(this)));
    	b.k.push(thread); 
    	
		thread = new Thread(new ImageDownloadTask(i, new ay(this)));
    	b.k.push(thread); 
    }
    
    public void e() {
    	// Start and end points are divided by the scale, e.g. x 0.5 with scale 2 gives 0.25 of the
    	// parent width.
    	float scaleX = f.a.k / f.a.m;
    	float scaleY = f.a.l / f.a.m;
    	float fromX = k / scaleX;
    	float fromY = l / scaleY;
    	float toX = m / scaleX;
    	float toY = n / scaleY;
    	int fromXType = Animation.RELATIVE_TO_PARENT;
    	int toXType = Animation.RELATIVE_TO_PARENT;
    	int fromYType = Animation.RELATIVE_TO_PARENT;
    	int toYType = Animation.RELATIVE_TO_PARENT;
    	
		d = new TranslateAnimation(fromXType, fromX, toXType, toX, fromYType, fromY, toYType, toY);
		d.setDuration(j);
		// Keeps the slider at its end position after the animation finishes.
		d.setFillAfter(true);
		d.setRepeatCount(0);

		f();

		q.setAnimation(d);
		r.setAnimation(e);
		
		q.setVisibility(View.VISIBLE);
        r.setVisibility(View.VISIBLE);
		// r sits above q, so the final image covers the slider when it appears.
		r.bringToFront();
		
		q.startAnimation(d);
		r.startAnimation(e);
    }
    
    public void f() {
		// With no transition type the final image appears through a 1 ms fade.
		if (this.p == null) {
			e = new AlphaAnimation(0, 1);
			e.setDuration(1);
		} else {
			if (this.p.equals("fade")) {
				e = new AlphaAnimation(0, 1);
			} else if (this.p.equals("slideRight")) {
				// Starts one parent width to the left and slides in to 0.
				e = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
			} else if (this.p.equals("slideLeft")) {
				e = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
			} else if (this.p.equals("slideUp")) {
				e = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f);
			} else if (this.p.equals("slideDown")) {
				e =  new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 0f);
			} else if (this.p.equals("flipRight")) {
				e = new FlipAnimation(f, -90, 0, f.a.getWidth()/2.0f, f.a.getHeight()/2.0f, 0.0f, false);
				e.setStartOffset(300);
			} else if (this.p.equals("flipLeft")) {
				e = new FlipAnimation(f, 90, 0, f.a.getWidth()/2.0f, f.a.getHeight()/2.0f, 0.0f, false);
				e.setStartOffset(300);
			}
			// An unknown transition name leaves e unset and falls back to the 1 ms fade. Known
			// transitions last 300 ms.
			if (e == null) {
				e = new AlphaAnimation(0, 1);
				e.setDuration(1);
			} else {
				e.setDuration(300);
			}
		}
		// Replaces any offset set above, e.g. delayTime 2 delays the final image by 2000 ms.
		e.setStartOffset(o);
		e.setFillAfter(true);
		e.setRepeatCount(0);
		
		r.setAnimation(e);
    }
}
