/*
 * Pins TranslateCH's behaviour on sample game strings: known texts map to Chinese, rich-text tags
 * are stripped, numbers in the text carry into the translation, some texts map to an empty string,
 * and text with no match comes back unchanged or only cleaned.
 */
package com.game.ch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TranslateCHTest {

    @Test
    public void getTextTranslatesTheGamesText() {
        assertEquals("熔岩", TranslateCH.getText("<b>Lava</b>"));
        assertEquals("你对我一定很宽容，\n你真是个善良的人。",
                TranslateCH.getText("You must be going easy on me,\n you are such a kind soul."));
        assertEquals("通过第5关解锁。", TranslateCH.getText("Complete Campaign Level 5 to unlock"));
        // Numbers carry over: 5, 12 and 30% from the English reappear in the Chinese results.
        assertEquals("等级12", TranslateCH.getText("Lv.12"));
        assertEquals("慢速30%杀死敌人", TranslateCH.getText("Slow 30% Kill Enemy"));
        assertEquals("加载中...", TranslateCH.getText("Loading..."));
        // An empty result is expected here, so callers cannot treat an empty string as a missing
        // translation.
        assertEquals("", TranslateCH.getText("Ver 1.0.2"));
        assertEquals("<sprite name=coin> Lava", TranslateCH.getText("<sprite name=coin> Lava"));
        // With no match, italic tags and the $ are expected to be removed, while a sprite tag is
        // left in place.
        assertEquals("Play", TranslateCH.getText("<i>$Play</i>"));
        assertEquals("Level 3 of 10", TranslateCH.getText("Level 3 of 10"));
    }

    @Test
    public void removeEnIsCNCharAndIsNumber() {
        // The letters and tags are removed and only the digits stay: <b>Hp</b>10 gives 10.
        assertEquals("10", TranslateCH.removeEn("<b>Hp</b>10"));
        assertTrue(TranslateCH.isCNChar("熔岩 100"));
        // Any Chinese character is enough, even mixed with Latin letters or digits; isNumber
        // likewise holds for Lv.12 because of its digits.
        assertTrue(TranslateCH.isCNChar("Lv.熔岩"));
        assertFalse(TranslateCH.isCNChar("Lava"));
        assertTrue(TranslateCH.isNumber("Lv.12"));
        assertFalse(TranslateCH.isNumber("Lava"));
    }
}
