/*
 * Fragment that splits a weight in grams into whole tolas, whole mashas and a rati remainder,
 * using 11.664 g per tola, 0.972 g per masha and 0.1215 g per rati. The host activity must
 * implement TolaFragmentListener. showTolaMasha needs the three text views found in onCreateView.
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

public class TolaFragmentClass extends Fragment {
    TextView TolaText;
    TextView MashaText;
    TextView RatiText;
    TolaFragmentListener activitycommander;

    public interface TolaFragmentListener{
        public void ConvertToTola(double weight);
    }

    @Override
    public void onAttach(Activity a)
    {
        super.onAttach(a);

        try {
            activitycommander = (TolaFragmentListener) a;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(a.toString());
        }
    }

    public void showTolaMasha(Double weight)
    {

        // Weights outside the open range 0 to 10000 leave the views unchanged and show no message.
        if ((weight > 0) && (weight < 10000)) {
            // Each step works on what the larger unit leaves. For example, 25 g gives 2 tolas and
            // leaves 1.672 g, which is 1.72 mashas shown as 1; the last 0.7 g is 5.76 ratis,
            // rounded to 5.8.
            long tola = (long)(weight / 11.664);
            double masha = (weight - (tola * 11.664)) / .972;
            double rati = ((weight - (tola * 11.664)) - ((long) masha * .972)) / .1215;
            rati = Math.round(rati * 10)/10.0;

            Log.d("TOLA FRAGMENT", String.valueOf(tola) +" "+ String.valueOf((long)masha) +" "+
                    String.valueOf(rati));
            TolaText.setText(String.valueOf(tola));
            MashaText.setText(String.valueOf((long)masha));
            RatiText.setText(String.valueOf(rati));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tolafragmentlayout,container,false);

        TolaText =(TextView)v.findViewById(R.id.textView_tola1);
        MashaText = (TextView)v.findViewById(R.id.textView_masha1);
        RatiText = (TextView)v.findViewById(R.id.textView_rati1);
        return v;
    }
}
