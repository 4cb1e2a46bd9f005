// Stand-in for the analytics service, which can't be had here: it keeps the events it is handed.
package com.test.rommatch.util;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsTracker {
    private static final List<String> events = new ArrayList<>();

    public static void trackEvent(String event) {
        events.add(event);
    }

    public static List<String> getEvents() {
        return events;
    }
}
