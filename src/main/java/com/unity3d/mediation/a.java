/*
 * Runnable that forwards one rewarded-ad event from b, either to the app's show listener or to
 * ImpressionEventPublisher, chosen by the event code fixed at construction; b runs it on the UI
 * thread.
 */
package com.unity3d.mediation;

public final class a implements Runnable {
    // 0 closed, 1 clicked, 2 impression with data, 3 impression without data, else shown
    public final int m;
    public final b n;

    public a(b listener, int event) {
        this.m = event;
        this.n = listener;
    }

    @Override
    public final void run() {
        switch (m) {
            // onShown passes code 4, which lands here, as does any other code not listed below.
            default:
                n.d.onRewardedShowed(n.a_5);
                break;
            case 1:
                n.d.onRewardedClicked(n.a_5);
                break;
            case 0:
                n.d.onRewardedClosed(n.a_5);
                break;
            case 2:
                ImpressionEventPublisher.a(
                        this.n.j,
                        this.n.l.a());
                break;
            case 3:
                ImpressionEventPublisher.a(
                        this.n.j,
                        null);
        }
    }
}
