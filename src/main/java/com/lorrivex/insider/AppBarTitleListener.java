package com.lorrivex.insider;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.text.Html;

//A listener that calls back for offset changes from the app bar and shows
//the store title only while the app bar is fully collapsed
class AppBarTitleListener implements AppBarLayout.OnOffsetChangedListener {

    final MarketPlace market;
    final CollapsingToolbarLayout titleLayout;
    boolean titleShown;
    int scrollRange;

    AppBarTitleListener(MarketPlace place, CollapsingToolbarLayout layout) {
        market = place;
        titleLayout = layout;
        titleShown = false;
        //to demonstrate we haven't figure out the scroll range yet
        scrollRange = -1;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        //check if the value hasn't been set yet
        if(scrollRange == -1){
            //figure out the proper range
            scrollRange = appBarLayout.getTotalScrollRange();
        }
        //full collapse
        if(scrollRange + verticalOffset == 0){
            titleLayout.setTitle(Html.fromHtml("INSIDER STORE"));
            titleShown = true;
        } else if (titleShown){
            //no longer fully collapsed, hide the title
            titleLayout.setTitle(" ");
            titleShown = false;
        }
    }
}
