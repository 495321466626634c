/*
 * Contract for anything that exposes a channel of type ed.e_2.
 */
package app.state;

public abstract interface ChannelHolder {
  public abstract ed.e_2 getChannel();
}
