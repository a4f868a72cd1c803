/*
 * Runs StartScreen through JUnitCore, prints each failure's stack trace, and exits with status 0
 * on success or 1 otherwise.
 */
package com.tornelia.tk365;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The README's start command: Robolectric boots only inside a JUnit runner, so this runs StartScreen. */
public class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartScreen.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
