package com.lorrivex.insider;

import com.jaredrummler.materialspinner.MaterialSpinner;

//spinner listener for the computer player count selector
class ComputerCountSelectListener implements MaterialSpinner.OnItemSelectedListener<String> {

    final GameSetup setup;

    ComputerCountSelectListener(GameSetup game) {
        setup = game;
    }


    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, String item) {

        // The "None" label has no leading digit, so it is checked first to avoid a parse failure.
        if (item.contains("None")) {
            setup.selectedCpus = 0;
        } else {
            //the count is read from the first two characters of the item
            setup.selectedCpus = Integer.parseInt(item.substring(0, 2).trim());
        }

        System.out.println("Computer Players Chosen: " + setup.selectedCpus);
    }
}
