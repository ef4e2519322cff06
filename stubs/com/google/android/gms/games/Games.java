package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for the Google Play Games leaderboards: scores are kept in the client, the best one
 * per leaderboard id, and the leaderboards screen is an Intent carrying them as extras.
 */
public final class Games {

    public static final class Leaderboards {
        public static final String ACTION_SHOW_LEADERBOARDS = "com.google.android.gms.games.SHOW_LEADERBOARDS";

        /**
         * Keeps the best score in the client map, where Play Games sends it to its servers.
         */
        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            Long best = client.bestScores.get(leaderboardId);
            if (best == null || score > best)
                client.bestScores.put(leaderboardId, score);
        }

        public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
            Intent intent = new Intent(ACTION_SHOW_LEADERBOARDS);
            for (String id : client.bestScores.keySet())
                intent.putExtra(id, client.bestScores.get(id).longValue());
            return intent;
        }
    }
}
