/*
 * Fragment that converts a weight in grams to troy ounces at 31.103 g each and shows the value in
 * one text view. The host activity must implement TroyFragmentListener, and showTroy relies on the
 * text view found in onCreateView.
 */
package com.pelteza.goldconverter.goldweightconverter;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public class TroyFragmentClass extends Fragment {

    TextView TroyText;
    TroyFragmentListener activitycommander;

    public interface TroyFragmentListener{
        public void ConvertToTroy(double weight);
    }

    @Override
    public void onAttach(Activity a)
    {
        super.onAttach(a);

        try {
            // Casting here makes attachment fail early, with a ClassCastException naming the
            // activity, if the activity lacks the listener.
            activitycommander = (TroyFragmentListener) a;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(a.toString());
        }
    }


    public void showTroy(Double weight)
    {

        // For example, 62.206 g shows about 2 troy ounces; values at or outside 0 and 10000 raise
        // a toast instead.
        if ((weight > 0) && (weight < 10000)) {
            double troy = weight / 31.103;

            Log.d("Troy FRAGMENT", String.valueOf((troy)));

            TroyText.setText(String.valueOf(troy));
        } else {
            Toast.makeText(getActivity().getApplicationContext(), "Invalid Weight Entered", Toast.LENGTH_SHORT).show();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.troyfragmentlayout,container,false);

        TroyText = (TextView) v.findViewById(R.id.textView_troy);
        return v;
    }
}
