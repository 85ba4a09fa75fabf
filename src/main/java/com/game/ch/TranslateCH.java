/*
 * Turns English UI strings from the game into Chinese display text, and offers helpers that test
 * text for Latin letters, CJK ideographs and digits. getText is the entry point. It strips markup,
 * newlines and dollar signs, and handles the "Loading" and "Ver " special cases. It then sends any
 * string containing a digit to replaceHasNumber, and otherwise looks up the whole cleaned string
 * in a fixed table of exact English phrases. replaceHasNumber splits a string into a digit-free
 * template and its joined digits, then rebuilds a Chinese sentence around those digits.
 */
package com.game.ch;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.game.app.GameActivity;
import com.game.app.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TranslateCH {

    /**
     * Tags are removed before letters because stripping letters first would turn "<b>" into "<>"
     * and leave the brackets behind. For example, "<b>Gold 5</b>" becomes " 5".
     */
    public static String removeEn(String str) {
        str = str.replaceAll("</?[^>]+>", "");// 剔出<html>的标签
        str = str.replaceAll("[a-zA-Z-$]", "");
        return str;
    }


    /**
     * Returns true when the string has no character from the letter class, and that includes the
     * empty string. When such characters are present, it returns true only if at least one CJK
     * ideograph also appears. So "abc" gives false and "abc中" gives true.
     */
    public static boolean isCNChar(String str)
    {
        boolean isEnStr;
        final Pattern abcPattern = Pattern.compile("[a-zA-Z-$]");
        final Matcher abcMatcher = abcPattern.matcher(str);
        isEnStr = !abcMatcher.find();
        if(isEnStr)
        {
            return isEnStr;
        }
        else return checkStringContainChinese(str);
    }

    /**
     * Stops at the first char that checkCharContainChinese accepts, and returns false for an empty
     * string.
     */
    private static boolean checkStringContainChinese(String str) {
        char[] ch = str.toCharArray();
        for (int i = 0; i < ch.length; i++)
        {
            char c = ch[i];
            if (checkCharContainChinese(c))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the six listed blocks count. Other CJK blocks such as CJK Symbols and Punctuation are
     * rejected, so "。" on its own gives false.
     */
    private static boolean checkCharContainChinese(char c)
    {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);

        if (Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS == ub
                || Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS == ub
                || Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS == ub
                || Character.UnicodeBlock.CJK_RADICALS_SUPPLEMENT == ub
                || Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A == ub
                || Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B == ub)
        {
            return true;
        }
        return false;
    }
    private static String[] dots = new String[] {".","..","..."};
    private static int index = 0;

    /**
     * If the package lookup throws NameNotFoundException, the stack trace is printed and the empty
     * string is returned in place of a label.
     */
    private static String getAppName() {
        PackageManager pm = GameActivity.mActivity.getPackageManager();
        String name = "";
        try {
            PackageInfo packageInfo = pm.getPackageInfo(
                    GameActivity.mActivity.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            name = GameActivity.mActivity.getResources().getString(labelRes);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * strsrc must not be null, because contains is called on it straight away. The input is logged
     * before any change and the result is logged again at the end.
     */
    public static  String getText(String strsrc) {
        String  str = strsrc;
        Logger.log("GameApp " + str);
        // A string containing a sprite tag is returned exactly as given, before any cleaning, so
        // its markup survives.
        if(str.contains("<sprite name"))return  str;

        // Cleaning runs in this order: "$", then tags, then newlines, then each run of exactly
        // four spaces. So "<color=red>Lava</color>\n" becomes "Lava" and matches the table. Eight
        // spaces vanish entirely, but five spaces leave one behind.
        str = str.replace("$","");
        str = str.replaceAll("</?[^>]+>", "");// 剔出<html>的标签
        str = str.replaceAll("\n","");
        str = str.replaceAll("    ","");
        // Any string containing "Loading" returns at once with only that word replaced, so
        // "Loading..." becomes "加载中..." and goes no further.
        if(str.contains("Loading"))return str.replace("Loading","加载中");
        // Any string containing "Ver " yields the empty string. This check runs before the digit
        // test, so "Ver 1.0" never reaches replaceHasNumber.
        if(str.contains("Ver ")){
            return "" ;
        }
        // A single digit anywhere routes the string to replaceHasNumber and skips the table below.
        // A phrase that contains a number can therefore only be translated there.
        if (isNumber(str)) {
            return replaceHasNumber(str);
        } else if("Equipped".equals(str)) {
            str="已装备";
        }else if("Lava".equals(str)) {
            str="熔岩";
        }else if("Damage Reflect".equals(str)) {
            str="反射伤害";
        }else if("User control Burn Damage".equals(str)) {
            str="玩家控制灼烧伤害";
        }else if("Endless".equals(str)) {
            str="无休止的";
        }else if("Deads".equals(str)) {
            str="死";
        }else if("CHOOSE YOUR AVATAR".equals(str)) {
            str="选择你的头像";
        }else if("You".equals(str)) {
            str="你";
        }else if("Maverick".equals(str)) {
            str="翼虎";
        }else if("Vin".equals(str)) {
            str="蔡淇俊";
        }else if("Melanie".equals(str)) {
            str="梅兰妮";
        }else if("Zane".equals(str)) {
            str="赞恩";
        }else if("Brock".equals(str)) {
            str="布洛克";
        }else if("Gina".equals(str)) {
            str="吉娜";
        }else if("Willow".equals(str)) {
            str="柳树";
        }else if("Steve".equals(str)) {
            str="史蒂夫";
        }else if("Winston".equals(str)) {
            str="温斯顿";
        }else if("Cruise".equals(str)) {
            str="猎艳";
        }else if("Wesley".equals(str)) {
            str="威斯理";
        }else if("Sawyer".equals(str)) {
            str="索耶";
        }else if("Ken".equals(str)) {
            str="肯";
        }else if("Ruth".equals(str)) {
            str="露丝";
        }else if("ENTER NOW!".equals(str)) {
            str="立即进入！";
        }else if("Full Economy".equals(str)) {
            str="全面经济";
        }else if("Archer Clan".equals(str)) {
            str="弓箭手氏族";
        }else if("CHEST UNLOCK PROGRESS".equals(str)) {
            str="宝箱解锁进度";
        }else if("Max Population".equals(str)) {
            str="最大人口";
        }else if("Bob".equals(str)) {
            str="鲍勃";
        }else if("Kate".equals(str)) {
            str="凯特";
        }else if("Hilton".equals(str)) {
            str="希尔顿";
        }else if("You must be going easy on me, you are such a kind soul.".equals(str)) {
            // The explicit "\n" in this output forces a line break in the Chinese text. The
            // newline removal above only applies to the input.
            str="你对我一定很宽容，\n你真是个善良的人。";
        }else if("Good luck my dear. I hope you win!".equals(str)) {
            str="祝你好运，亲爱的。\n我希望你赢！";
        }else if("Cydnee".equals(str)) {
            str="环糊精";
        }else if("Sophie".equals(str)) {
            str="索菲";
        }else if("Cyrus".equals(str)) {
            str="赛勒斯";
        }else if("Craig".equals(str)) {
            str="克雷格";
        }else if("Paul".equals(str)) {
            str="保罗";
        }else if("Dean".equals(str)) {
            str="迪安";
        }else if("Lets go team me! It's time to take a Selfie!".equals(str)) {
            str="让我们跟我组队！是时候自拍了！";
        }

        // Unmatched strings reach this point still cleaned, so the caller gets text without tags,
        // dollar signs or newlines even when no translation exists.
        Logger.log("GameApp " + str);
        return str;
    }

    /**
     * 带数字替换
     */
    public static String replaceHasNumber(String str)
    {
        // 只允许按照规则提取
        String regEx = "[^0-9]";
        // Collects every digit in order into one string, so separate numbers are joined together.
        // "Lv.12" gives "12", while "3 of 5" gives "35".
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        String digits = m.replaceAll("").trim();
        Logger.log("GameApp " + str +" 数字" + digits);

        // The template keeps the spaces on either side of the removed number, which is why the
        // templates below contain double spaces. "Complete Campaign Level 7 to unlock" leaves
        // "Complete Campaign Level  to unlock" and yields "通过第7关解锁。".
        String withoutDigits =  str.replaceAll("\\d","");
        Logger.log("GameApp " + str +" 非数字" + withoutDigits);

        // Index 0 holds the template and index 1 holds the joined digits.
        List<String> strlst = new ArrayList<>();

        strlst.add(withoutDigits);
        strlst.add(digits);

        if(strlst.size() > 1)
        {
            String template = strlst.get(0);
            String number = strlst.get(1);

            if("Complete Campaign Level  to unlock".equals(template))
            {
                str = "通过第"+number+"关解锁。";
            }
            else if("I always give % dude, have fun.".equals(template))
            {
                str = "我会全力以赴的，伙计，玩得开心。";
            }
            else if("Slow % Kill Enemy".equals(template))
            {
                // "Slow 30% Kill Enemy" gives template "Slow % Kill Enemy" and number "30", which
                // produces "慢速30%杀死敌人".
                str = "慢速"+number+"%杀死敌人";
            }
            else if("Slow % Kill Enemy".equals(template))
            {
                str = "慢速"+number+"%杀死敌人";
            }
            else if("Dame % Kill Enemy".equals(template))
            {
                str = "女爵士"+number+"%杀死敌人";
            }
            else if("Healing % Kill Enemy".equals(template))
            {
                str = "治疗"+number+"%杀死敌人";
            }
            else if("You reach level  in this race!".equals(template))
            {
                str = "等级提升到"+number+"级！";
            }
            else if("Lv.".equals(template))
            {
                // "Lv.5" becomes "等级5". "Lv. 5" keeps the space in its template, "Lv. ", and so
                // does not match.
                str = "等级"+number;
            }
            else if("Use this gold to build an army! More coming in  min!".equals(template))
            {
                str = "用这些金子来建立一支军队！"+number+"分钟后还有更多！";
            }

        }

        // When no template matches, the input is returned unchanged with its digits intact.
        Logger.log("GameApp " + str);
        return  str;
    }


    /**
     * Returns true when at least one ASCII digit appears anywhere, not when the whole string is a
     * number. "Lv.3" qualifies and "" does not. Because "." does not cross "\n", a digit after a
     * newline would be missed, but getText removes "\n" before calling this.
     */
    public static boolean isNumber(String str) {
        //定义正则表达式
        String regex = ".*[0-9].*";
        //判断需要解析的字符串是否复合正则
        return Pattern.compile(regex).matcher(str).matches();
    }
}
