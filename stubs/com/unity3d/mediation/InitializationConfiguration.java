// Stand-in for the Unity Mediation SDK (not served): com.unity3d.mediation.InitializationConfiguration.
// Fields a (game id), b (listener) and c (payload) are the ones the decompiled a0 reads.
package com.unity3d.mediation;

import java.util.HashMap;
import java.util.Map;

public final class InitializationConfiguration {
    public final String a;
    public final IInitializationListener b;
    public final Map<String, String> c;

    InitializationConfiguration(String gameId, IInitializationListener listener, Map<String, String> payload) {
        this.a = gameId;
        this.b = listener;
        this.c = payload;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String gameId;
        private IInitializationListener listener;

        public Builder setGameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        public Builder setInitializationListener(IInitializationListener listener) {
            this.listener = listener;
            return this;
        }

        public InitializationConfiguration build() {
            return new InitializationConfiguration(gameId, listener, new HashMap<>());
        }
    }
}
