// Stand-in for the Yodo1 MAS ad SDK, which no registry serves: only the members that the app calls.
package com.yodo1.mas.error;

/**
 * Why the ad SDK could not start, load or show an ad.
 */
public class Yodo1MasError extends Exception {
    public Yodo1MasError(String message) {
        super(message);
    }
}
