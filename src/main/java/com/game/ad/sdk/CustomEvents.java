/*
 * Holds the switch table in one static JSONObject that initCustomEvents replaces wholesale and
 * getEventSwitch reads, so a later init fully replaces an earlier one.
 */
package com.game.ad.sdk;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The remote event switches: the custom data is a JSON object of switch name to whole number,
 * e.g. {"AD_0": 30, "AD_11": 1}. A switch that the data lacks, or that is read before any data
 * came, is 0.
 */
public class CustomEvents {
    private static final String TAG = "CustomEvents";

    private static JSONObject switches = new JSONObject();

    public static void initCustomEvents(String data) {
        try {
            switches = new JSONObject(data);
        } catch (JSONException e) {
            Log.e(TAG, "custom data is not a JSON object: " + data);
            // Falling back to an empty table also drops any earlier data, so unreadable text turns
            // every switch to 0.
            switches = new JSONObject();
        }
    }

    public static int getEventSwitch(String name) {
        // optInt also turns a number-like string into an int and truncates fractions (2.9 gives
        // 2); any other value gives 0.
        return switches.optInt(name, 0);
    }
}
