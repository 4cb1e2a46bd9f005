/*
 * Holds one application-wide constant, the Integer defaultCode, set to 94.
 */
package com.obraren.step_obraren;

/**
 * Application Constants
 */
public final class AppConstants {

    public static final Integer defaultCode = 94;
}
