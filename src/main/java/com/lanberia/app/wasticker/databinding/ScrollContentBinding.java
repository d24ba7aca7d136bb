package com.lanberia.app.wasticker.databinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

/**
 * Holds the scroll screen's cards and lists; the root NestedScrollView is not kept.
 */
public final class ScrollContentBinding {
    /**
     * The card fields use the library type d and the label uses c, both as they stand, not plain
     * views.
     */
    public final androidx.viewpager2.widget.d firstCard;
    public final androidx.constraintlayout.core.c firstLabel;
    public final LinearLayoutCompat firstList;
    public final androidx.viewpager2.widget.d secondCard;
    public final androidx.viewpager2.widget.d thirdCard;
    public final androidx.viewpager2.widget.d fourthCard;
    public final LinearLayoutCompat secondList;
    public final androidx.viewpager2.widget.d fifthCard;
    public final androidx.viewpager2.widget.d sixthCard;

    /**
     * Arguments are stored in the order given and none is null-checked, so swapping two cards of
     * the same type gives no error.
     */
    public ScrollContentBinding(NestedScrollView rootView, androidx.viewpager2.widget.d firstCard, androidx.constraintlayout.core.c firstLabel, LinearLayoutCompat firstList, androidx.viewpager2.widget.d secondCard, androidx.viewpager2.widget.d thirdCard, androidx.viewpager2.widget.d fourthCard, LinearLayoutCompat secondList, androidx.viewpager2.widget.d fifthCard, androidx.viewpager2.widget.d sixthCard) {
        this.firstCard = firstCard;
        this.firstLabel = firstLabel;
        this.firstList = firstList;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.secondList = secondList;
        this.fifthCard = fifthCard;
        this.sixthCard = sixthCard;
    }
}
