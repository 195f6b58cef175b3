/*
 * Spinner handler that reads a human player count from the chosen item text and stores it on
 * GameSetup.
 */
package com.lorrivex.insider;

import com.jaredrummler.materialspinner.MaterialSpinner;

//spinner listener for the human player count selector
class HumanCountSelectListener implements MaterialSpinner.OnItemSelectedListener<String> {

    final GameSetup setup;

    HumanCountSelectListener(GameSetup game) {
        setup = game;
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
        // For an item "4 Players", the first two characters "4 " trim to 4. A shorter item or
        // non-digits throws.
        setup.selectedHumans = Integer.parseInt(item.substring(0, 2).trim());
        System.out.println("Human Players Chosen: " + setup.selectedHumans);
    }
}
