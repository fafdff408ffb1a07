// Stands in for the online gamebox leaderboard: keeps the submitted scores on this device.
package com.valdenor.destroyer3.gamebox;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Leaderboard {

	private static final String PREFS = "gamebox_leaderboard";

	/**
	 * Stores the score and returns its rank among all stored scores, 1 for the best. Fails as the
	 * online service would when there is no network, or when the score cannot be stored.
	 */
	public static int submit(Context context, int score) throws IOException {
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (network == null || !network.isConnected()) {
			throw new IOException("no network");
		}
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		String scores = prefs.getString("scores", "");
		if (!prefs.edit().putString("scores", scores.length() == 0 ? "" + score : scores + "," + score).commit()) {
			throw new IOException("score not stored");
		}
		int rank = 1;
		for (int s : getScores(context)) {
			if (s > score) {
				rank++;
			}
		}
		return rank;
	}

	/**
	 * The stored scores, best first.
	 */
	public static List<Integer> getScores(Context context) {
		List<Integer> list = new ArrayList<Integer>();
		for (String s : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("scores", "").split(",")) {
			if (s.length() > 0) {
				list.add(Integer.valueOf(s));
			}
		}
		Collections.sort(list, Collections.reverseOrder());
		return list;
	}
}
