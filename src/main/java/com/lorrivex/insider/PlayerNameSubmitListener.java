/*
 * Handles the submit button on the name screen: it trims the typed name, validates it, and either
 * hands the phone to the next human player or, for the last one, starts the game. Both branches
 * apply the same checks: length 3 to 15 inclusive, no "(CPU)" marker and no clash with an already
 * stored capitalised name. Before the last player, a confirm dialog defers saving the name to
 * NameConfirmListener; the last name is added here and every setup extra is sent to GamePlay.
 */
package com.lorrivex.insider;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class PlayerNameSubmitListener implements View.OnClickListener {

    final PickNames picker;

    PlayerNameSubmitListener(PickNames names)
    {
        picker = names;
    }

    //this is for adding name to the list
    @Override
    public void onClick(View v) {
        {
            String newName = picker.nameInput.getText().toString().trim();

            // currentPlayer is zero-based, so with 4 human players indices 0 to 2 take this branch
            // and index 3 takes the final branch.
            if (picker.currentPlayer < picker.humanPlayers-1) {
                if (newName.length() < 3) {
                    picker.inputLayout.setError("Please use a name greater than 3 characters");
                } else if (newName.length() > 15) {
                    picker.inputLayout.setError("Please use a name shorter than 15 characters");
                } else if (newName.contains("(CPU)") || picker.playerNames.contains(newName.substring(0, 1).toUpperCase() + newName.substring(1))) {
                    picker.inputLayout.setError("This name has already been taken");
                } else {
                    System.out.println("Player Name Added: " + newName);

                    //need this to make the keyboard fall
                    try {
                        // getCurrentFocus can return null when no view has focus; the catch then
                        // leaves the keyboard up instead of crashing.
                        InputMethodManager imm = (InputMethodManager) picker.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(picker.getCurrentFocus().getWindowToken(), 0);
                    }
                    catch(Exception e)
                    {
                        //keyboard stays up if this fails
                    }

                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(picker);
                    // The message uses currentPlayer + 2 because the index is zero-based and names
                    // the next player, so index 0 asks to pass to player 2; "Stay" has no listener
                    // and only dismisses, leaving the name unsaved.
                    builder.setIcon(R.drawable.pass_icon)
                            .setTitle("P A S S")
                            .setMessage("Pass the phone to player " + (picker.currentPlayer + 2))
                            .setPositiveButton("Ok", new NameConfirmListener(this, newName))
                            .setNegativeButton("Stay", null)
                            .show();
                }
            } else {

                if (newName.length() < 3) {
                    picker.inputLayout.setError("Please use a name greater than 3 characters");
                } else if (newName.length() > 15) {
                    picker.inputLayout.setError("Please use a name shorter than 15 characters");
                } else if (newName.contains("(CPU)") || picker.playerNames.contains(newName.substring(0, 1).toUpperCase() + newName.substring(1))) {
                    picker.inputLayout.setError("This name has already been taken");
                } else {
                    // Last human player: the name is stored immediately and no pass dialog is
                    // shown.
                    Intent startPlay = new Intent(picker, GamePlay.class);

                    picker.playerNames.add(newName.substring(0, 1).toUpperCase() + newName.substring(1));

                    // Extras use the same keys as NameConfirmListener's intent, so the full setup
                    // travels on to GamePlay.
                    startPlay.putExtra("GameSetup", picker.humanPlayers);
                    startPlay.putExtra("totPlayers", picker.totalPlayers);
                    startPlay.putExtra("currentName", picker.currentPlayer);
                    startPlay.putExtra("packName", picker.packName);
                    startPlay.putStringArrayListExtra("playerNames", picker.playerNames);
                    System.out.println("playernames from PICKNAMES: " + picker.playerNames);
                    startPlay.putStringArrayListExtra("playerAmnt", picker.playerAmounts);
                    startPlay.putStringArrayListExtra("CPUnames", picker.cpuNames);
                    System.out.println("cpunames from PICKNAMES: " + picker.cpuNames);
                    startPlay.putExtra("hasAds",picker.hasAds);

                    picker.startActivity(startPlay);
                    // Finishing PickNames removes it from the back stack once the game starts.
                    picker.finish();
                }
            }
        }
    }
}
