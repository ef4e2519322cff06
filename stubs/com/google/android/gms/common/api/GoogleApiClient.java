package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Google Play services connection: it holds what the game's server would keep
 * for this player, the best score per leaderboard id.
 */
public class GoogleApiClient {
    /**
     * No such field in the real client.
     */
    public final Map<String, Long> bestScores = new HashMap<String, Long>();
}
