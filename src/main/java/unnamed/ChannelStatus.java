/*
 * Two static volatile fields: natural starts true and activityChannel starts null, and each setter
 * simply overwrites. Because this state is process-wide, the test resets natural to true after
 * every case.
 */
package unnamed;

/**
 * The user's attribution as the server last told it: natural until told otherwise.
 */
public final class ChannelStatus {
    private static volatile boolean natural = true;
    private static volatile String activityChannel;

    public static boolean isNatural() {
        return natural;
    }

    public static void setNatural(boolean isNatural) {
        natural = isNatural;
    }

    public static String getActivityChannel() {
        return activityChannel;
    }

    public static void setActivityChannel(String channel) {
        activityChannel = channel;
    }
}
