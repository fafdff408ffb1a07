/*
 * Runs one ad request on a background thread. It first checks whether the app's own package owns
 * the top running task; if not, it resets the request state and cancels the host's ad handler
 * instead of requesting. Otherwise it builds a query URL from the host's device and app details
 * and from the request's ad space, keywords and queries, passes it to execute, then continues with
 * the base thread's run. Each built URL carries the current request count and increments it, and
 * extra parameters set beforehand are used once and then cleared.
 */
package com.mobclix.android.sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;

/**
 * RequestUrlThread provides a thread for retrieving an ad from the ad server
 * for a specific url
 * 
 * 
 */
class RequestUrlThread extends RequestThread {

	/**
	 * Shared request state: buildRequestUrl advances its requestCount, and run resets it when the
	 * app is not in front.
	 */
	final AdRequestContext request;
	/**
	 * Raw query text for the next URL only; it is appended unencoded, so it should already be
	 * encoded and begin with &, for example &x=1.
	 */
	String extraParams = "";

	/**
	 * Catch-all constructor, simply sets variables for later retrieval, does
	 * not make any calls
	 * 
	 * @param request
	 * @param handler
	 */
	RequestUrlThread(AdRequestContext request, Handler handler) {
		// Starts with an empty URL; run later passes the built one to execute.
		super("", handler);
		this.request = request;
	}

	/**
	 * Build the request url with all the extra parameters
	 * 
	 * @return String containing the request url
	 */
	private String buildRequestUrl() {
		// Set the request url
		StringBuffer requestStringBuffer = new StringBuffer();
		StringBuffer requestKeywords = new StringBuffer();
		StringBuffer requestQueries = new StringBuffer();

		// Stays empty if any host call or encoding throws, so a failed build returns an empty
		// string.
		String requestUrl = "";

		try {
			requestStringBuffer.append(request.host.getBaseUrl());
			requestStringBuffer.append("?p=android");
			// An empty ad space identifies the ad by publisher id and site id; otherwise the ad
			// space alone is sent.
			if(request.adSpace.equals(""))
			{
				requestStringBuffer.append("&i=").append(URLEncoder.encode(request.host.getPublisherId(),"UTF-8"));
				requestStringBuffer.append("&s=").append(URLEncoder.encode(request.siteId, "UTF-8"));		
			}
			else
			{
				requestStringBuffer.append("&a=").append(URLEncoder.encode(request.adSpace,"UTF-8"));
			}
			
			requestStringBuffer.append("&av=").append(URLEncoder.encode(request.host.getAppVersion(), "UTF-8"));
			requestStringBuffer.append("&u=").append(URLEncoder.encode(request.host.getUid(), "UTF-8"));
			requestStringBuffer.append("&andid=").append(URLEncoder.encode(request.host.getAndroidId(), "UTF-8"));
			requestStringBuffer.append("&v=").append(URLEncoder.encode(request.host.getApiVersion()));
			requestStringBuffer.append("&ct=").append(URLEncoder.encode(request.host.getCarrier()));
			// Location is left out when the host reports the literal string null.
			if(!request.host.getLocation().equals("null"))
				requestStringBuffer.append("&ll=").append(URLEncoder.encode(request.host.getLocation(),"UTF-8"));
			requestStringBuffer.append("&l=").append(URLEncoder.encode(request.host.getLanguage(), "UTF-8"));
			requestStringBuffer.append("&dt=").append(URLEncoder.encode(android.os.Build.MODEL, "UTF-8"));
			requestStringBuffer.append("&sv=").append(URLEncoder.encode(request.host.getSdkVersion(), "UTF-8"));
			requestStringBuffer.append("&ua=").append(URLEncoder.encode(request.host.getUserAgent(), "UTF-8"));
			// o carries the count before this request and the count is then bumped, so the first
			// URL after a reset sends o=0 and the next sends o=1.
			requestStringBuffer.append("&o=").append(request.requestCount);
			request.requestCount++;
			// Only ad type 1 sends ap=1; every other type sends ap=0.
			if (request.adType == 1)
				requestStringBuffer.append("&ap=1");
			else
				requestStringBuffer.append("&ap=0");

			// as is sent only for a non-null, non-empty uid.
			if (request.uid != null && !request.uid.equals(""))
				requestStringBuffer.append("&as=").append(URLEncoder.encode(request.uid));

			if (request.test)
				requestStringBuffer.append("&t=1");

			// Keywords and queries are collected into separate buffers; null entries and null or
			// empty texts are skipped.
			Iterator<AdKeyword> iterator = request.keywords.iterator();
			String key = "";

			while (iterator.hasNext()) {
				AdKeyword ak = iterator.next();
				if (ak == null)
					continue;
				key = ak.getKeyword();
				if (key == null)
					key = "";
				// The first keyword opens &k= and later ones follow %2C, an encoded comma, so
				// keywords a and b give &k=a%2Cb; the else belongs to the inner if.
				if (!key.equals(""))
					if (requestKeywords.length() == 0)
						requestKeywords.append("&k=").append(URLEncoder.encode(key, "UTF-8"));
					else
						requestKeywords.append("%2C").append(URLEncoder.encode(key, "UTF-8"));

				String query = ak.getQuery();
				if (query == null)
					query = "";
				// Queries join the same way with %2B, an encoded plus, so x and y give &q=x%2By.
				if (!query.equals(""))
					if (requestQueries.length() == 0)
						requestQueries.append("&q=").append(URLEncoder.encode(query, "UTF-8"));
					else
						requestQueries.append("%2B").append(URLEncoder.encode(query, "UTF-8"));
			}

			if (requestKeywords.length() > 0)
				requestStringBuffer.append(requestKeywords);

			if (requestQueries.length() > 0)
				requestStringBuffer.append(requestQueries);
			// Extra parameters are appended as they are, with no encoding.
			if(!extraParams.equals(""))
				requestStringBuffer.append(extraParams);

			// Cleared so they apply to this one URL; setExtraParams must be called again for the
			// next request.
			extraParams = "";


			requestUrl = requestStringBuffer.toString();
		} catch (Exception e) {
			// Ignore any errors
		}
		
		return requestUrl;
	}

	void setExtraParams(String params)
	{
		// Null is stored as empty so buildRequestUrl can call equals on it safely.
		extraParams = (params == null)?"":params;
	}
	
	
	/**
	 * Builds the request url and runs the request, unless the application
	 * is no longer in the foreground
	 */
	@Override
	public void run() {
		// Any exception here, such as an empty task list, is ignored and the request goes ahead.
		try {
			// Stop requesting ads when another application's task is on top
			ActivityManager am = (ActivityManager) request.context.getSystemService(Context.ACTIVITY_SERVICE);
			// Only the single most recent task is needed to tell which app is in front.
			List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(1);
			ActivityManager.RunningTaskInfo topTask = runningTasks.get(0);
			String activityOnTop = topTask.topActivity.getPackageName();
			if (!activityOnTop.equals(request.context.getPackageName())) {
				// Resetting the count makes the next URL send o=0 again.
				request.requestCount = 0;
				request.reset();
				request.host.adHandler.cancel();
				return;
			}
		} catch (Exception ex) {
		}
		// Set the request url
		execute(buildRequestUrl());
		// Reached only when the foreground check passed or threw; the early return skips both
		// execute and the base run.
		super.run();
	}

}
