package app.render;

import app.player.PlayerUpdate;

// A player's renderer-output sink; host is the owning player.
public class RenderEvents {
    public Host host;

    public static class Host {
        public PlayerUpdate lastUpdate;
    }
}
