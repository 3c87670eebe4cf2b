/*
 * Mutable holder that pairs a unit string with a value string, both public fields readable
 * directly or through the getters.
 */
package com.pelteza.goldconverter.goldweightconverter;

public class ValuePair {
    public String Unit;
    public String Value;

    /**
     * Starts both fields as empty strings rather than null.
     */
    public ValuePair()
    {
        Unit = "";
        Value= "";
    }

    public ValuePair(String aunit, String aValue)
    {
        Unit = aunit;
        Value = aValue;
    }

    public void SetValuePair(String aUnit, String aValue)
    {
        Unit = aUnit;
        Value = aValue;
    }

    public String GetUnit()
    {
        return Unit;
    }

    public String GetValue()
    {
        return Value;
    }
}
