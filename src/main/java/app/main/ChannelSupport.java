/*
 * Provides an empty static hook that channel setup calls before each channel.
 */
package app.main;

public abstract class ChannelSupport {
    public static void prepareChannels() {}
}
