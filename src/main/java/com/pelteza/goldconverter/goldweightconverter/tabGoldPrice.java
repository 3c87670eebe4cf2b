/*
 * Support-library fragment that prices gold from a rate, a weight and a purity. Three spinners
 * record their chosen text in fields through item-selection listeners, and the button calls
 * CalculateRateResults, which reads those fields along with the rate and weight fields. The price
 * is built in steps: the rate is turned into a per-gram figure, scaled to the price of one unit of
 * the chosen weight type, multiplied by the weight, and finally reduced by the purity fraction.
 */
package com.pelteza.goldconverter.goldweightconverter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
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

public class tabGoldPrice extends Fragment {


    private Spinner RateTypeSpinner;
    private Spinner WeightTypeSpinner;
    private Spinner PurityTypeSpinner;
    private EditText RateText;
    private EditText WeightText;
    private TextView ResultText;
    private Button calcButton;





    /**
     * Serves both the rate spinner and the weight spinner. Each entry must match a case label in
     * CalculateRateResults exactly, or that step falls to its default of 0.
     */
    private String[] category = {"Tola", "Ounce", "Gram", "10g"};
    /**
     * Entries must match the purity cases; a value with no matching case leaves the price at its
     * full 24k value.
     */
    private String[] purity = {"24k", "22k", "21k", "18k", "14k"};
    /**
     * These fields hold the text of the last item each spinner reported as selected, and the
     * calculation switches on them rather than on the spinners themselves.
     */
    private String RateTypeSelected;
    private String WeightTypeSelected;
    private String PurityTypeSelected;





    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        //Inflate tab2goldprice.xml file for this fragment
        View v = inflater.inflate(R.layout.tab2goldprice, container, false);

        RateTypeSpinner = (Spinner) v.findViewById(R.id.spinner_Rate);
        RateTypeSpinner.setBackgroundResource(R.drawable.abc_spinner_textfield_background_material);

        ArrayAdapter unitAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, category);
        unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        RateTypeSpinner.setAdapter(unitAdapter);

        // Stores the chosen unit as text and keeps no index, so the label strings double as keys.
        RateTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int pos, long id) {
                String item = parent.getItemAtPosition(pos).toString();

                RateTypeSelected = item;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });


        WeightTypeSpinner = (Spinner) v.findViewById(R.id.spinner_Weight);
        WeightTypeSpinner.setBackgroundResource(R.drawable.abc_spinner_textfield_background_material);

        ArrayAdapter unitAdapter2 = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, category);
                unitAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        WeightTypeSpinner.setAdapter(unitAdapter2);

        WeightTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int pos, long id) {
                String item = parent.getItemAtPosition(pos).toString();

                WeightTypeSelected = item;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });


        PurityTypeSpinner = (Spinner) v.findViewById(R.id.spinner_Purity);
        PurityTypeSpinner.setBackgroundResource(R.drawable.abc_spinner_textfield_background_material);

        ArrayAdapter unitAdapter3 = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, purity);
        unitAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        PurityTypeSpinner.setAdapter(unitAdapter3);

        PurityTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int pos, long id) {
                String item = parent.getItemAtPosition(pos).toString();

                PurityTypeSelected = item;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });

        calcButton= (Button) v.findViewById(R.id.button_Calculate1);
        // The click handler reads RateText, WeightText and ResultText, which are assigned below
        // before this method returns.
        calcButton.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {

                CalculateRateResults();
            }
        });

        RateText = (EditText)v.findViewById(R.id.editText_rate);
        WeightText = (EditText)v.findViewById(R.id.editText_weight);
        ResultText = (TextView)v.findViewById(R.id.textView_Result);

        return v;
    }


    private void CalculateRateResults(){

        Double grams;

        // Both fields must hold numbers, or the result is left as it was.
        Double rate;
        Double weight;
        try {
            rate = Double.parseDouble(RateText.getText().toString());
            weight = Double.parseDouble(WeightText.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }

        // In the first step, grams becomes a price per gram. A per-tola rate is divided by 11.664
        // and rounded to three places, a per-ounce rate is divided by 31.103, and unknown text
        // gives 0.
        switch (RateTypeSelected)
        {
            case "Tola":
                grams = TolasToGrams(rate);
                break;
            case "Gram":
                grams = rate;
                break;
            case "Ounce":
                grams = OuncesToGrams(rate);
                break;
            // A rate per 10 g becomes a rate per gram, as in tabRates.
            case "10g":
                grams = rate/10;
                break;
            default:
                grams = 0.0;
        }

        Log.d("Gram Rate: ", grams.toString());


        // In the second step, the per-gram price is multiplied by the grams in one unit of the
        // weight type, so grams now holds the price of one such unit. For example, a rate of 60
        // per Gram with weight type Tola gives 60 x 11.664 = 699.84.
        switch (WeightTypeSelected)
        {
            case "Tola":
                grams = grams * 11.664;
                break;
            case "Gram":
                break;
            case "Ounce":
                grams = grams * 31.103;
                break;
            case "10g":
                grams = grams * 10;
                break;
            default:
                grams = 0.0;
        }

        // With a weight of 2, the example gives 1399.68.
        Double totalPrice = grams * weight;


        // Purity scales the full-fineness price by the gold fraction, so 22k turns 1399.68 into
        // 1282.10688; 24k and any unlisted text leave it unchanged.
        switch (PurityTypeSelected)
        {
            case "24k":
                break;
            case "22k":
                totalPrice = totalPrice * 0.916;
                break;
            case "21k":
                totalPrice = totalPrice * 0.875;
                break;
            case "18k":
                totalPrice = totalPrice * 0.75;
                break;
            case "14k":
                totalPrice = totalPrice * 0.583;
                break;
        }


        // The Double is shown unrounded, in Double.toString form.
        ResultText.setText("Result: " + totalPrice.toString());
    }



    /**
     * Divides by 11.664 and rounds to three decimals, which turns a price per tola into a price
     * per gram: 1166.4 gives 100.0.
     */
    public Double TolasToGrams(double tolas){
        Double TolasToGramsFactor = 11.664;

        Double value = Math.round(tolas / TolasToGramsFactor * 1000.0) / 1000.0;
        return value;
    }


    /**
     * Divides by 31.103 without rounding, so 3110.3 per ounce gives about 100 per gram.
     */
    public Double OuncesToGrams(double ounces){
        Double grams = ounces / 31.103;

        return grams;
    }


    /**
     * Divides by 1.55517 without rounding, so 155.517 gives about 100.
     */
    public Double PennyWeightsToGrams(double pennyweights){
        Double grams = pennyweights / 1.55517;

        return grams;
    }



}
