package com.lorrivex.insider;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

//Adapter that fills the cards on the marketplace screen
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardHolder> {
    //list of the items contained in the store
    private List<StoreItem> items;
    //activity context
    Context context;
    /**
     * Listener needed to tell the parent activity that the user is trying to make
     * a purchase
     */
    AdapterCallback callback;
    /**
     * The hosting activity must implement this; the adapter calls it with the card position when
     * an unowned item is tapped.
     */
    public interface AdapterCallback {
        void onPurchaseRequested(int position);
    }
    //number of items in the store
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The context must be an activity implementing AdapterCallback, or construction fails.
     */
    public CardAdapter(Context context, List<StoreItem> items) {
        this.context = context;
        this.items = items;
        try {
            callback = (AdapterCallback) context;
        } catch (ClassCastException e) {
            // Rethrown with a message naming the required interface.
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }
    /**
     * Standard ViewHolder pattern, which provides three methods: onCreateViewHolder(),
     * onBindViewHolder(), and getItemCount(). The onCreateViewHolder() method simply inflates
     * your card layout and initializes the appropriate ViewHolder. The onBindViewHolder() method
     * updates the data in your ViewHolder, and the getItemCount() method returns the number of
     * items available in your dataset.
     */

    //Provide a reference to the views for each data item
    public class CardHolder extends RecyclerView.ViewHolder {
        //views
        public TextView titleView;
        public TextView priceView;
        public ImageView thumbnailView;
        public ImageView purchaseIconView;
        public CardView cardView;

        public CardHolder(View v) {
            super(v);
            titleView = (TextView) v.findViewById(R.id.title);
            priceView = (TextView) v.findViewById(R.id.price);
            thumbnailView = (ImageView) v.findViewById(R.id.thumbnail);
            purchaseIconView = (ImageView) v.findViewById(R.id.purchase_ic);
            cardView = (CardView) v.findViewById(R.id.card_view);
        }
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_card, parent, false);
        //create a new card holder
        CardHolder holder = new CardHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(CardHolder holder, final int position) {

        StoreItem card = items.get(position);
        boolean purchased = card.isOwned();

        // load image with Glide
        Glide.with(context)
                .load(card.getIconId())
                .into(holder.thumbnailView);

        //fill the other two text boxes
        holder.titleView.setText(card.getName());
        holder.priceView.setText(card.getPrice());

        //if the user already owns the package change the colour of the view and
        //the purchase button
        if (purchased) {
            holder.purchaseIconView.setImageResource(R.drawable.store_bought);
            // Owned cards are grey; a recycled view is set back to white for an unowned card.
            holder.cardView.setCardBackgroundColor(Color.parseColor("#b3b3b3"));
        } else {
            holder.purchaseIconView.setImageResource(R.drawable.ic_shopping_cart);
            holder.cardView.setCardBackgroundColor(Color.parseColor("#ffffff"));
        }
        //attach click listener
        holder.purchaseIconView.setOnClickListener(new PurchaseClickListener(this,
                purchased, position, card));
    }
}
