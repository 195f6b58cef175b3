/*
 * Opens MarketPlace as the home screen does and waits until its adapter holds cards. The
 * RecyclerView is then laid out tall enough that every position has a bound view holder, so the
 * tests can read each card's title and price and click its cart icon. Purchases fail unless
 * BillingStore.setPurchasesPaid is set. After a paid purchase the item is owned, and the same cart
 * then reports that it is already owned. A final check binds one view holder to an owned item and
 * then to another item to test how the card's colour is reset.
 */
package com.lorrivex.insider;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.vending.billing.BillingStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The store, opened as the home screen opens it: its cards and buying from a card's cart.
@RunWith(RobolectricTestRunner.class)
public class MarketPlaceTest {

    private static MarketPlace open() throws Exception {
        // The intent carries no hasAds extra, matching the one the store button starts.
        final MarketPlace market = Robolectric.buildActivity(MarketPlace.class,
                new Intent(RuntimeEnvironment.getApplication(), MarketPlace.class)).setup().get();
        Idle.until(() -> market.adapter.getItemCount() > 0);
        return market;
    }

    // The card at a position, laid out on a screen tall enough for every card.
    private static View card(MarketPlace market, int position) {
        RecyclerView list = (RecyclerView) market.findViewById(R.id.recycler_view);
        // Without a measure and layout the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition would return null. A height of 20000 px gives every one
        // of the ten cards a laid-out holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private static String buy(MarketPlace market, int position) {
        card(market, position).findViewById(R.id.purchase_ic).performClick();
        // Running the looper lets the purchase result post its dialog, whose message is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void showsTenPricedCardsAndCancelledPurchaseFails() throws Exception {
        MarketPlace market = open();
        // There are ten cards. Their titles drop any "(Insider)" suffix and every price starts
        // with a dollar sign.
        assertEquals(10, market.adapter.getItemCount());
        for (int i = 0; i < 10; i++) {
            View card = card(market, i);
            assertFalse(text(card, R.id.title).contains("(Insider)"));
            assertTrue(text(card, R.id.price).startsWith("$"));
        }
        // The title is trimmed before it is compared.
        assertEquals("Halloween Pack", text(card(market, 0), R.id.title).trim());
        assertEquals("$4.99", text(card(market, 9), R.id.price));
        // Glide draws each card's pack picture once the main looper has run its load.
        final ImageView thumbnail = (ImageView) card(market, 0).findViewById(R.id.thumbnail);
        Idle.until(() -> thumbnail.getDrawable() != null);
        // Without a paid store, buying the first card ends in an error.
        assertTrue(buy(market, 0).startsWith("Error purchasing: "));
    }

    @Test
    public void paidPurchaseThanksThenCardIsOwned() throws Exception {
        final MarketPlace market = open();
        BillingStore.setPurchasesPaid(market, true);
        assertTrue(buy(market, 0).startsWith("Thank you for purchasing Halloween Pack"));

        // The test waits until the refreshed item list marks Halloween owned.
        Idle.until(() -> market.items.get(0).isOwned());
        assertEquals("the refresh keeps one card an item", 10, market.adapter.getItemCount());
        assertTrue(buy(market, 0).startsWith("You already have Halloween Pack"));

        // A grey owned card's view, reused for an unowned item, turns back to white.
        CardAdapter.CardHolder holder = market.adapter.createViewHolder(
                (RecyclerView) market.findViewById(R.id.recycler_view), 0);
        market.adapter.bindViewHolder(holder, 0);
        market.adapter.bindViewHolder(holder, 1);
        assertEquals(ContextCompat.getColor(market, R.color.cardBackground),
                holder.cardView.getCardBackgroundColor().getDefaultColor());
    }
}
