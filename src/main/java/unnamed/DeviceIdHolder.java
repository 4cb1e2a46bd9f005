/*
 * A static volatile slot, null until StepApplication.onCreate sets it, then readable from any
 * thread.
 */
package unnamed;

/**
 * The device id for this process, set by the application at start.
 */
public final class DeviceIdHolder {
    private static volatile String deviceId;

    public static String getDeviceId() {
        return deviceId;
    }

    public static void setDeviceId(String id) {
        deviceId = id;
    }
}
