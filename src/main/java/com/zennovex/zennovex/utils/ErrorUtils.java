package com.zennovex.zennovex.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Static helpers for turning errors into loggable text.
 */
public class ErrorUtils {

    /**
     * Produces a stack trace string from the provided error.
     *
     * @param err An error from which the stack trace will be obtained.
     *
     *@return The stack trace string.
     */
    public static String stackTraceToString(Throwable err) {
        if (err != null) {
            // Any failure while printing is swallowed, so callers always receive a string and
            // never an exception.
            try {
                StringWriter writer = new StringWriter();

                err.printStackTrace(new PrintWriter(writer));

                return writer.toString();
            }
            catch (Throwable ex) {
                return "no stack trace";
            }
        }
        else {
            // A null error yields the same placeholder as a failed print, so the two cases are
            // indistinguishable.
            return "no stack trace";
        }
    }
}
