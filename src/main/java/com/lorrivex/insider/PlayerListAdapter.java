package com.lorrivex.insider;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

//custom adapter class used to fill the player list views
public class PlayerListAdapter extends BaseAdapter {

    /**
     * Static, so every adapter instance shares the inflater set by the newest constructor.
     */
    private static LayoutInflater inflater=null;
    private Activity activity;
    private ArrayList<String> names;
    private ArrayList<String> numbers;
    /**
     * The row count comes from the caller, not the lists, so both lists must hold at least count
     * entries.
     */
    private int count;
    Typeface nameFont;
    Typeface numberFont;

    public PlayerListAdapter(Activity a, ArrayList<String> playerNames, ArrayList<String> playerIDs,
                          int size, Typeface mainFont, Typeface boldFont) {
        activity = a;
        names = playerNames;
        numbers = playerIDs;
        count = size;
        //specify the fonts that should be used for the different
        //text boxes
        nameFont = mainFont;
        numberFont = boldFont;
        inflater = (LayoutInflater) activity.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        //return the number of results to fill
        return count;
    }

    /**
     * Returns the position itself instead of a data item.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi=convertView;
        // Reuses recycled rows and inflates only when none is supplied.
        if(convertView==null) {
            vi = inflater.inflate(R.layout.list_row, null);
        }
        //create the name view
        TextView player = (TextView)vi.findViewById(R.id.playerName);
        //apply the font to the view
        player.setTypeface(nameFont);
        //fill the text field with the person's name
        player.setText(names.get(position));
        //create the number view
        TextView num = (TextView)vi.findViewById(R.id.playerNum);
        //apply the bold font to the view
        num.setTypeface(numberFont);
        //fill in the number text field
        num.setText(numbers.get(position));
        return vi;
    }

}
