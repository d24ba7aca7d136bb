// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation call (com.unity3d.mediation.s2s.v1.proto
// S2SEvents$S2SEvent, an s2s event message, its LoggingData and their builders); nothing runs it.
package com.unity3d.mediation.s2s.v1.proto;

public final class S2SEvents$S2SEvent {
    private S2SEvents$S2SEvent() {
    }

    /**
     * Throws here, where the SDK's protobuf-lite message returns a new Builder wrapping a default
     * message.
     */
    public static Builder newBuilder() {
        throw new UnsupportedOperationException();
    }

    public void setAction(a action) {
        throw new UnsupportedOperationException();
    }

    public void setUserId(String userId) {
        throw new UnsupportedOperationException();
    }

    public void setCustomizedData(String customizedData) {
        throw new UnsupportedOperationException();
    }

    public void setAppId(String appId) {
        throw new UnsupportedOperationException();
    }

    public void setAdUnitId(String adUnitId) {
        throw new UnsupportedOperationException();
    }

    public void setLoggingData(LoggingData loggingData) {
        throw new UnsupportedOperationException();
    }

    public static final class Builder {
        public S2SEvents$S2SEvent instance;

        private Builder() {
        }

        /**
         * Throws here, where the protobuf-lite builder first copies instance so that a setter
         * leaves built messages unchanged.
         */
        public void copyOnWrite() {
            throw new UnsupportedOperationException();
        }

        /**
         * Throws here instead of returning the finished message.
         */
        public S2SEvents$S2SEvent build() {
            throw new UnsupportedOperationException();
        }
    }

    public static final class LoggingData {
        private LoggingData() {
        }

        public static Builder newBuilder() {
            throw new UnsupportedOperationException();
        }

        public void setAdNetwork(b adNetwork) {
            throw new UnsupportedOperationException();
        }

        public void setWaterfallId(String waterfallId) {
            throw new UnsupportedOperationException();
        }

        public void setSessionId(String sessionId) {
            throw new UnsupportedOperationException();
        }

        public void setInstanceId(String instanceId) {
            throw new UnsupportedOperationException();
        }

        public void setLineItemId(String lineItemId) {
            throw new UnsupportedOperationException();
        }

        public void setPlatform(c platform) {
            throw new UnsupportedOperationException();
        }

        public static final class Builder {
            public LoggingData instance;

            private Builder() {
            }

            public void copyOnWrite() {
                throw new UnsupportedOperationException();
            }

            public LoggingData build() {
                throw new UnsupportedOperationException();
            }
        }
    }
}
