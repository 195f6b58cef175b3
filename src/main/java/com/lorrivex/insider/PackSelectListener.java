/*
 * Spinner handler that records the chosen pack on GameSetup.
 */
package com.lorrivex.insider;

import com.jaredrummler.materialspinner.MaterialSpinner;

//spinner listener for package selection
class PackSelectListener implements MaterialSpinner.OnItemSelectedListener<String> {

    final GameSetup setup;

    PackSelectListener(GameSetup game) {
        setup = game;
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
        // Stores the item text, not its position. StartGameClickListener checks ownership against
        // this text and shows it in its message.
        setup.selectedPack = item;
    }
}
