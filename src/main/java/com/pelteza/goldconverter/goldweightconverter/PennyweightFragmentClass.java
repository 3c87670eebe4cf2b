/*
 * Fragment that converts a weight in grams to pennyweight and shows the result in one text view.
 * The host activity must implement PennyweightFragmentListener, which is checked when the fragment
 * attaches. showPennyweight may only run after onCreateView has found the text view.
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

public class PennyweightFragmentClass extends Fragment {
    TextView PennyweightText;
    PennyweightFragmentListener activitycommander;

    public interface PennyweightFragmentListener{
        public void ConvertToPennyweight(double weight);
    }

    @Override
    public void onAttach(Activity a)
    {
        super.onAttach(a);

        try {
            // A host that does not implement the listener fails attachment with a
            // ClassCastException whose message is the activity's description.
            activitycommander = (PennyweightFragmentClass.PennyweightFragmentListener) a;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(a.toString());
        }
    }

    public void showPennyweight(Double weight)
    {

        // Only weights strictly between 0 and 10000 are converted. For example, 31.1 divided by
        // 1.555 shows about 20, while 0 or 10000 raises a toast instead.
        if ((weight > 0) && (weight < 10000)) {
            double pennyweight = weight / 1.555;

            Log.d("Pennyweight FRAGMENT", String.valueOf(pennyweight));
            PennyweightText.setText(String.valueOf(pennyweight));
        } else {
            Toast.makeText(getActivity().getApplicationContext(), "Invalid Weight Entered", Toast.LENGTH_SHORT).show();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.pennyweightfragmentlayout,container,false);

        PennyweightText = (TextView) v.findViewById(R.id.textView_pennyweight);
        return v;
    }
}
