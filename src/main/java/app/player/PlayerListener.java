/*
 * Receives a player's updates, events, caption groups and info, plus an untyped item list, each
 * through its own callback.
 */
package app.player;

import app.captions.CaptionGroup;

import java.util.List;

public interface PlayerListener {
    void onUpdate(PlayerUpdate update);

    void onEvent(PlayerEvent event);

    void onCaptions(CaptionGroup captions);

    void onInfo(PlayerInfo info);

    void onItems(List items);
}
