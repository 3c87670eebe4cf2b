/*
 * Turns a gold rate typed by the user, priced per Tola, Ounce, Gram or 10 grams, into a per-gram
 * figure and fills result labels for the other units. onCreateView must run first: it binds the
 * labels, input field, button and spinner, and the spinner listener records the chosen unit name
 * in RateTypeSelected. A button click runs CalculateRateResults, which parses the input, converts
 * it to a per-gram value through one of the ToGrams methods and writes the gram and 10-gram
 * labels. It then passes that value to GramsToTolas, GramsToOunces and GramsToPennyWeights, each
 * of which writes its own labels.
 */
package com.pelteza.goldconverter.goldweightconverter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public class tabRates extends Fragment {

    private  TextView OunceRate;
    private  TextView GramRate;
    private  TextView Gram10Rate;
    private  TextView TolaRate;
    private  TextView MashaRate;
    private  TextView RatiRate;
    private  TextView PennyweightRate;
    private Button CalcButton;
    private EditText RateEntered;

    /**
     * Spinner entries; their text is what onItemSelected stores in RateTypeSelected and what the
     * first switch in CalculateRateResults matches, so renaming an entry means changing the
     * matching case label too.
     */
    private String[] category = {"Tola", "Ounce", "Gram", "10g"};
    /**
     * Set to the string form of the per-gram value whenever a ToGrams method runs; the calculation
     * itself uses the returned Double instead.
     */
    String Grams;
    String Tolas;
    String PennyWeights;
    String Ounces;

    String RateTypeSelected;




    Spinner RateTypeSpinner;


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment returns this view and the framework adds it
        // to the container.
        View v = inflater.inflate(R.layout.tab1rates, container, false);

        Gram10Rate = (TextView) v.findViewById(R.id. textView_10GramRate);
        GramRate = (TextView) v.findViewById(R.id. textView_GramRate);
        OunceRate =  (TextView) v.findViewById(R.id. textView_OunceRate);
        TolaRate = (TextView) v.findViewById(R.id. textView_TolaRate);
        MashaRate = (TextView) v.findViewById(R.id. textView_MashaRate);
        RatiRate = (TextView) v.findViewById(R.id. textView_RatiRate);
        PennyweightRate =  (TextView) v.findViewById(R.id. textView_PennyRate);

        RateEntered = (EditText) v.findViewById(R.id. editText);




        RateEntered.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Abstract Method of TextWatcher Interface.
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Abstract Method of TextWatcher Interface.
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Abstract Method of TextWatcher Interface.
            }
        });

        CalcButton = (Button) v.findViewById(R.id.button_Calculate);

        CalcButton.setOnClickListener(new Button.OnClickListener() {
           @Override
           public void onClick(View v) {
               CalculateRateResults();
           }
       }

        );

        RateTypeSpinner =  (Spinner) v.findViewById(R.id. spinner_unit);

        RateTypeSpinner.setBackgroundResource(R.drawable.abc_spinner_textfield_background_material);

        // The array order fixes the spinner positions, so position 0 is "Tola".
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, category);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        RateTypeSpinner.setAdapter(adapter);

        RateTypeSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

                                                    @Override
                                                    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                                                        String item = arg0.getItemAtPosition(position).toString();
                                                        // Keeps the shown text, such as "Ounce", for
                                                        // CalculateRateResults to map to a conversion on the
                                                        // next click.
                                                        RateTypeSelected = item;
                                                    }

                                                    @Override
                                                    public void onNothingSelected(AdapterView<?> arg0) {
                                                    }
                                                }

        );


        return v;

    }

    public void CalculateRateResults()
    {
        Log.d("RATE CALC","HERE");

        // A field that is empty or not a number ends the calculation here, so no label is updated.
        Double enteredRate;
        try {
            enteredRate = Double.parseDouble(RateEntered.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }

        Double gramRate = 0.0;
        int rateTypeToCalc = -1;

        // RateTypeSelected must already hold a spinner entry, since switching on a null String
        // throws NullPointerException; text matching no case leaves rateTypeToCalc at -1.
        switch(RateTypeSelected)
        {
            case "Tola":
                rateTypeToCalc = 3;break;
            case "Ounce" :
                rateTypeToCalc = 1; break;
            case "Gram" :
                rateTypeToCalc  = 0; break;
            case "10g" :
                rateTypeToCalc = 4; break;
            case "Pennyweight" :
                rateTypeToCalc = 2; break;

        }
        // The index chooses how the entered rate becomes a per-gram rate; -1 matches nothing, so
        // gramRate stays 0.0, the gram, 10-gram, ounce and pennyweight labels show zeros and
        // GramsToTolas leaves its labels unchanged.
        switch (rateTypeToCalc)
        {
            case 0: gramRate = enteredRate ; break  ;
            case 1: gramRate = OuncesToGrams(enteredRate); break  ;
            case 2: gramRate = PennyWeightsToGrams(enteredRate); break ;
            // For an entered 100 per Tola, TolasToGrams returns 100 / 11.664 rounded to three
            // decimals, 8.573.
            case 3: gramRate = TolasToGrams(enteredRate); break ;
            // A rate of 500 per 10 grams becomes 50 per gram.
            case 4: gramRate = enteredRate/10; break;

        }

        GramRate.setText(String.valueOf(gramRate));
        Gram10Rate.setText(String.valueOf(gramRate*10));

        // Each of these three calls reads only the per-gram value and writes its own labels, so
        // their order does not matter.
        GramsToTolas(gramRate);
        GramsToOunces(gramRate);
        GramsToPennyWeights(gramRate);

    }



    public  void DisplayResult()
    {

    }


    public void GramsToTolas(double Gramss)
    {

        // Values of 0 or below and of 10000 or more skip the block, so the Tola, Masha and Rati
        // labels keep their earlier text.
        if (Gramss > 0 && Gramss < 10000)
        {

            double GramsToTolasFactor = 11.664;
            double GramsToMashaFactor = 0.972;
            double GramsToRatiFactor = 0.1215;

            // The cast truncates toward zero: 8.573 * 11.664 is about 99.995, giving 99.
            int Tola = (int)(Gramss * GramsToTolasFactor);

            double GramsLeftForMasha = (Gramss - Tola * GramsToTolasFactor);

            int Masha = (int) ( GramsLeftForMasha / GramsToMashaFactor);

            double GramsLeftForRatis = GramsLeftForMasha - Masha * GramsToMashaFactor;

            long Rati = Math.round(GramsLeftForRatis / GramsToRatiFactor*10);



            TolaRate.setText(String.valueOf(Tola));

            // The Masha and Rati labels show the full value times their factor, not the leftover
            // amounts worked out above.
            MashaRate.setText(String.valueOf(Gramss * GramsToMashaFactor));

            RatiRate.setText(String.valueOf(Gramss * GramsToRatiFactor));

        }

    }

    public void GramsToOunces(double g)
    {
        // For g = 2 the product is 62.206; the next three steps round it to three decimals by
        // scaling by 1000, rounding to a whole number and scaling back.
        double ouncesDouble = g * 31.103 ;

        double temp = ouncesDouble*1000;

        ouncesDouble = Math.round(temp);

        ouncesDouble = ouncesDouble /1000;

        OunceRate.setText( String.valueOf(ouncesDouble));


    }


    public void GramsToPennyWeights(double g)
    {
        /*
         * Multiply the value by the conversion factor and show the result rounded to three decimals
         */
        // Same three-decimal rounding as GramsToOunces, applied to this product.
        double PennyWeightsDouble = g * 1.55517;

        // For g = 2 the product 3.11034 becomes 3110.34, rounds to 3110 and is shown as 3.11.
        double temp = PennyWeightsDouble*1000;

        PennyWeightsDouble = Math.round(temp);

        PennyWeightsDouble = PennyWeightsDouble /1000;

        PennyweightRate.setText( String.valueOf(PennyWeightsDouble));


    }


    public  Double TolasToGrams(double t)
    {
        double EnteredTolas = t;

        double TolasToGramsFactor = 11.664;

        // The quotient is then rounded to three decimals by scaling by 1000, rounding and dividing
        // back; 100 / 11.664 = 8.57339 becomes 8.573.
        Double Grams = EnteredTolas / TolasToGramsFactor;

        Grams = Grams *1000;

        Grams = (double) Math.round(Grams);

        Grams=Grams/1000;

        this.Grams = Grams.toString();

        return Grams;
    }

    public  Double OuncesToGrams(double o)
    {
        double EnteredOunces = o;


        double OuncesToGramsFactor = 31.103;
        // Unlike TolasToGrams, this quotient is not rounded, so for an input of 62.206 it returns
        // 2.0 with whatever digits the division produces.
        Double Grams = EnteredOunces / OuncesToGramsFactor;

        this.Grams = Grams.toString();

        return Grams;

    }

    public  Double PennyWeightsToGrams(double p)
    {
        double EnteredPennyweights = p;

        double PennyWeightsToGramsFactor = 1.55517;

        // Also returned unrounded; an input of 3.11034 gives 2.0.
        Double Grams = EnteredPennyweights / PennyWeightsToGramsFactor;

        this.Grams = Grams.toString();

        return Grams;

    }






}
