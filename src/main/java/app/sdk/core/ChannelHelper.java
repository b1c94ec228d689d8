/*
 * Exposes the current channel through a mutable static field that getChannel returns as is.
 */
package app.sdk.core;

import app.sdk.channel.Channel;

/**
 * Tells which channel this build runs on.
 */
public class ChannelHelper {
    /** The current channel; DEFAULT unless a run or test sets another. */
    public static Channel channel = Channel.DEFAULT;

    public static Channel getChannel() {
        return channel;
    }
}
