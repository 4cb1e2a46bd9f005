// Stand-in for the app's logout hook, which is not part of this code base; the ad SDK is only
// handed its class.
package com.quavafen.stepaward.module.logout;

public class BeforeLogoutHandler {
}
