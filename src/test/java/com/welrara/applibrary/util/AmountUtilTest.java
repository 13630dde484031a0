/*
 * Checks the fen-to-yuan and yuan-to-fen conversions, including zero, whole yuan and a round trip.
 */
package com.welrara.applibrary.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AmountUtilTest {

    @Test
    public void fenAreShownAsYuanWithTwoDecimals() {
        assertEquals("19.99", AmountUtil.changeF2Y(1999));
        assertEquals("0.05", AmountUtil.changeF2Y(5));
        assertEquals("12.00", AmountUtil.changeF2Y(1200));
        assertEquals("0.00", AmountUtil.changeF2Y(0));
    }

    @Test
    public void yuanTypedForCashOutAreSentAsFen() {
        assertEquals("1999", AmountUtil.changeY2F("19.99"));
        assertEquals("1200", AmountUtil.changeY2F("12"));
        assertEquals("1250", AmountUtil.changeY2F("12.5"));
        // 0.019 yuan is 1.9 fen and comes out as "1", so digits past the second decimal are
        // dropped, not rounded.
        assertEquals("1", AmountUtil.changeY2F("0.019"));
        // 「全部」填入的可提现金额原样换回分
        assertEquals("123456", AmountUtil.changeY2F(AmountUtil.changeF2Y(123456)));
    }
}
