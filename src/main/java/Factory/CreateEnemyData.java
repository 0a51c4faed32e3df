/*
 * Builds the stat record for one enemy: its hit points, the gold it drops and the experience it
 * gives, all derived from an enemy ID, the stage number, a boss flag and a clear count.
 * CreateEnemyData first computes a life multiplier that grows faster than linearly with the stage.
 * It then scales that multiplier by a randomly drawn rank (from GetRank) and by the boss flag, and
 * caps it. A large switch on the ID picks a per-enemy life factor, base gold and experience. Gold
 * is then rescaled by stage and rank. GetExBossEffectValue is a separate, stateless lookup that
 * maps a boss ID and a level to an extra effect amount; nothing in this class keeps state between
 * calls.
 */
package Factory;

import Data.SingleEnemyData;

public class CreateEnemyData {
    public long MAX_ENEMY_LIFE = 999999999999999999L;
    public CreateEnemyData(){

    }

    /**
     * ボスの追加効果値を取得
     */
    public static int GetExBossEffectValue(int id, int lv) {
        // The result is the level times a factor picked by ID: 5 for IDs 0–3 and 6–9, 2 for IDs
        // 4–5 and 10 for IDs 10–13. For example, id 11 at lv 3 gives 30, and id 4 at lv 3 gives 6.
        // A negative lv yields a negative value, because nothing clamps it.
        int value = 0;
        switch(id)
        {
            case 0:
            case 1:
            case 2:
            case 3: value = lv * 5; break;
            case 4:
            case 5: value = lv * 2; break;
            case 6:
            case 7:
            case 8:
            case 9: value = lv * 5; break;

            case 10:
            case 11:
            case 12:
            case 13: value = lv * 10; break;

        }
        // Any ID outside 0–13, including the collaboration and fixed-life ranges used by
        // CreateEnemyData, falls through the switch and returns 0.
        return value;
    }


    /**
     * 敵のランクを取得（クリア数で出現する最大ランクが上がる）
     */
    private static int GetRank(long clearcnt)
    {
        // ランク出現%
        int maxrank = 0;
        // The thresholds use strict comparisons, so a clear count of exactly 10 still leaves
        // maxrank at 0 and exactly 200 leaves it at 3. Each check overwrites the previous one, so
        // the last one that passes decides maxrank, which ends up between 0 and 4.
        if (10 < clearcnt) maxrank = 1;
        if (25 < clearcnt) maxrank = 2;
        if (100 < clearcnt) maxrank = 3;
        if (200 < clearcnt) maxrank = 4;
        // Math.random() is in [0, 1), so rand is an integer from 0 to 99. That gives 100 equally
        // likely values for the percentage bands below.
        int rand = (int)(Math.random() * 100);

        // The bands are 60% for rank 0, then 20% for rank 1, 10% for rank 2, 7% for rank 3 and 3%
        // for rank 4. Each band is clamped to maxrank, so a band above the unlocked rank collapses
        // onto maxrank. For example, with clearcnt 30 (maxrank 2), rand 85 and rand 95 both return
        // 2, so rank 2 then has a 20% chance. A clear count of 10 or less always yields rank 0.
        return
                rand < 60 ? 0 :
                        (rand < 80) ? Math.min(maxrank, 1) :
                                (rand < 90) ? Math.min(maxrank, 2) :
                                        (rand < 97) ? Math.min(maxrank, 3) : Math.min(maxrank, 4);
    }


    /**
     * 敵データを生成
     * @param stageNum ステージ数
     * @return 生成した敵データ
     */
    public static SingleEnemyData CreateEnemyData(int id, long stageNum, boolean isboss, long clearcnt) {
        //体力の係数
        long multiple = stageNum;
        // Java evaluates this left to right as ((stageNum / 2) * stageNum) / 2, not as (stageNum /
        // 2) squared, and truncates at each division. For stageNum 10 the three bonuses come out
        // as 25, 5 and 1. Each bonus is 0 while stageNum is below its divisor's threshold: below 2
        // for the first, below 4 for the second and below 8 for the third.
        long multiple_bonus_1 = stageNum / 2 * stageNum / 2;
        long multiple_bonus_2 = stageNum / 4 * stageNum / 4;
        long multiple_bonus_3 = stageNum / 8 * stageNum / 8;
        // The rank is drawn once here and reused for the life multiplier, the stored _enemyRank
        // and the gold scaling at the end, so all three always agree. Calling GetRank again
        // elsewhere would draw a different rank.
        int rank = GetRank(clearcnt);

        // With stageNum 10 the base multiple becomes 10 + 25 + 5 + 1 = 41.
        multiple += multiple_bonus_1;
        multiple += multiple_bonus_2;
        multiple += multiple_bonus_3;
        // Rank 0 leaves the multiple unchanged and rank 4 multiplies it by 5. Continuing the
        // example, rank 1 turns 41 into 82.
        multiple *= rank + 1;

        if (isboss)
        {
            // A boss triples the multiple after the rank scaling, so the example's 82 becomes 246.
            // A stageNum of 0 keeps the multiple at 0, and so does a boss at stage 0.
            multiple *= 3;
        }
        // The cap is applied before the per-ID life factors below, whose largest value is 300. The
        // biggest product is therefore 9999999999999 × 300, which still fits in a long. The 4000
        // and 5000 ranges do not use the multiple at all, so this cap does not limit them.
        if (multiple > 9999999999999L) multiple = 9999999999999L;

        // The new record's ID and rank are filled in for every input. Life, gold and experience
        // are set only by a matching switch branch.
        SingleEnemyData enemyData = new SingleEnemyData();
        //敵ID
        enemyData._enemyID._number = id;
        enemyData._enemyRank._number = rank;
        //IDごとに体力・獲得金・経験値を決定
        switch(id) {
            // IDs 0–3 share the lowest tier: life is 4 × multiple, base gold 1 and experience
            // equal to stageNum. Finishing the example (multiple 246), id 0 gets 984 life.
            case 0:
                enemyData._enemyLife._number = multiple * 4;
                enemyData._gold._number = 1;
                enemyData._exp._number = 1 * stageNum;
                break;
            case 1:
                enemyData._enemyLife._number =multiple * 4;
                enemyData._gold._number = 1;
                enemyData._exp._number = 1 * stageNum;
                break;
            case 2:
                enemyData._enemyLife._number =multiple * 4;
                enemyData._gold._number = 1;
                enemyData._exp._number = 1 * stageNum;
                break;
            case 3:
                enemyData._enemyLife._number =multiple * 4;
                enemyData._gold._number = 1;
                enemyData._exp._number = 1 * stageNum;
                break;
            // IDs 4–6 use life factor 8 with base gold 2. Experience is twice the stage number,
            // and later gold scaling never touches it.
            case 4:
                enemyData._enemyLife._number = multiple * 8;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;
            case 5:
                enemyData._enemyLife._number = multiple * 8;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;
            case 6:
                enemyData._enemyLife._number = multiple * 8;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;
            case 7:
                // IDs 7–9 keep gold 2 and experience 2 × stageNum like 4–6, but raise the life
                // factor to 10.
                enemyData._enemyLife._number = multiple * 10;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;
            case 8:
                enemyData._enemyLife._number = multiple * 10;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;
            case 9:
                enemyData._enemyLife._number = multiple * 10;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;
            case 10:
                // IDs 10, 12 and 13 use factor 15 with base gold 3. In this range the life factor
                // rises with ID tier but does not strictly follow ID order.
                enemyData._enemyLife._number = multiple * 15;
                enemyData._gold._number = 3;
                enemyData._exp._number = 3 * stageNum;
                break;
            case 11:
                // ID 11 uses the factor-10 tier (gold 2), not the factor-15 tier of its neighbours
                // 10, 12 and 13.
                enemyData._enemyLife._number = multiple * 10;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;
            case 12:
                enemyData._enemyLife._number = multiple * 15;
                enemyData._gold._number = 3;
                enemyData._exp._number = 3 * stageNum;
                break;
            case 13:
                enemyData._enemyLife._number = multiple * 15;
                enemyData._gold._number = 3;
                enemyData._exp._number = 3 * stageNum;
                break;

            case 14:
                // IDs 14–20 alternate between a factor-36 tier with gold 6 (14, 16, 19) and a
                // factor-24 tier with gold 4 (15, 17, 18, 20). In each, experience uses the same
                // multiplier as the base gold.
                enemyData._enemyLife._number =multiple * 36;
                enemyData._gold._number = 6;
                enemyData._exp._number = 6 * stageNum;
                break;
            case 15:
                enemyData._enemyLife._number =multiple * 24;
                enemyData._gold._number = 4;
                enemyData._exp._number = 4 * stageNum;
                break;
            case 16:
                enemyData._enemyLife._number =multiple * 36;
                enemyData._gold._number = 6;
                enemyData._exp._number = 6 * stageNum;
                break;
            case 17:
                enemyData._enemyLife._number =multiple * 24;
                enemyData._gold._number = 4;
                enemyData._exp._number = 4 * stageNum;
                break;
            case 18:
                enemyData._enemyLife._number =multiple * 24;
                enemyData._gold._number = 4;
                enemyData._exp._number = 4 * stageNum;
                break;
            case 19:
                enemyData._enemyLife._number =multiple * 36;
                enemyData._gold._number = 6;
                enemyData._exp._number = 6 * stageNum;
                break;
            case 20:
                enemyData._enemyLife._number =multiple * 24;
                enemyData._gold._number = 4;
                enemyData._exp._number = 4 * stageNum;
                break;
            case 21:
                // IDs 21 and 23–25 use factor 50 with gold 8, while 22, 26 and 27 use factor 75
                // with gold 10.
                enemyData._enemyLife._number = multiple * 50;
                enemyData._gold._number = 8;
                enemyData._exp._number = 8 * stageNum;
                break;
            case 22:
                enemyData._enemyLife._number = multiple * 75;
                enemyData._gold._number = 10;
                enemyData._exp._number = 10 * stageNum;
                break;
            case 23:
                enemyData._enemyLife._number = multiple * 50;
                enemyData._gold._number = 8;
                enemyData._exp._number = 8 * stageNum;
                break;
            case 24:
                enemyData._enemyLife._number = multiple * 50;
                enemyData._gold._number = 8;
                enemyData._exp._number = 8 * stageNum;
                break;
            case 25:
                enemyData._enemyLife._number = multiple * 50;
                enemyData._gold._number = 8;
                enemyData._exp._number = 8 * stageNum;
                break;
            case 26:
                enemyData._enemyLife._number = multiple * 75;
                enemyData._gold._number = 10;
                enemyData._exp._number = 10 * stageNum;
                break;
            case 27:
                enemyData._enemyLife._number = multiple * 75;
                enemyData._gold._number = 10;
                enemyData._exp._number = 10 * stageNum;
                break;
            case 28:
                // IDs 28–30 and 32 use factor 120 with gold 12. IDs 31, 33 and 34 use factor 180
                // with gold 14.
                enemyData._enemyLife._number = multiple * 120;
                enemyData._gold._number = 12;
                enemyData._exp._number = 12 * stageNum;
                break;
            case 29:
                enemyData._enemyLife._number = multiple * 120;
                enemyData._gold._number = 12;
                enemyData._exp._number = 12 * stageNum;
                break;

            case 30:
                enemyData._enemyLife._number = multiple * 120;
                enemyData._gold._number = 12;
                enemyData._exp._number = 12 * stageNum;
                break;

            case 31:
                enemyData._enemyLife._number = multiple * 180;
                enemyData._gold._number = 14;
                enemyData._exp._number = 14 * stageNum;
                break;
            case 32:
                enemyData._enemyLife._number = multiple * 120;
                enemyData._gold._number = 12;
                enemyData._exp._number = 12 * stageNum;
                break;
            case 33:
                enemyData._enemyLife._number = multiple * 180;
                enemyData._gold._number = 14;
                enemyData._exp._number = 14 * stageNum;
                break;
            case 34:
                enemyData._enemyLife._number = multiple * 180;
                enemyData._gold._number = 14;
                enemyData._exp._number = 14 * stageNum;
                break;
            case 35:
                // IDs 35 and 36 form the top tier: factor 300 with gold 24 and experience 24 ×
                // stageNum. At the capped multiple this gives the largest scaled life,
                // 2999999999999700.
                enemyData._enemyLife._number = multiple * 300;
                enemyData._gold._number = 24;
                enemyData._exp._number = 24 * stageNum;
                break;
            case 36:
                enemyData._enemyLife._number = multiple * 300;
                enemyData._gold._number = 24;
                enemyData._exp._number = 24 * stageNum;
                break;

            /*コラボ敵*/
            case 1000:
                // The 1000 range reuses the same life/gold/experience tiers as IDs 0–36. Tiers are
                // matched by number here, but individual IDs do not always sit in the same tier as
                // their counterpart: 1008 is factor 15 while 8 is factor 10.
                enemyData._enemyLife._number = multiple * 4;
                enemyData._gold._number = 1;
                enemyData._exp._number = 1 * stageNum;
                break;
            case 1001:
                enemyData._enemyLife._number =multiple * 4;
                enemyData._gold._number = 1;
                enemyData._exp._number = 1 * stageNum;

                break;
            case 1002:
                enemyData._enemyLife._number = multiple * 4;
                enemyData._gold._number = 1;
                enemyData._exp._number = 1 * stageNum;
                break;
            case 1003:
                enemyData._enemyLife._number =multiple * 4;
                enemyData._gold._number = 1;
                enemyData._exp._number = 1 * stageNum;
                break;
            case 1004:
                enemyData._enemyLife._number = multiple * 8;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;
            case 1005:
                enemyData._enemyLife._number = multiple * 8;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;
            case 1006:
                enemyData._enemyLife._number = multiple * 8;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;
            case 1007:
                enemyData._enemyLife._number = multiple * 10;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;
            case 1008:
                // Within 1007–1013, factor 10 and factor 15 alternate in a different order than in
                // 7–13, so a tier change here has to be made per case.
                enemyData._enemyLife._number = multiple * 15;
                enemyData._gold._number = 3;
                enemyData._exp._number = 3 * stageNum;
                break;
            case 1009:
                enemyData._enemyLife._number = multiple * 10;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;
            case 1010:
                enemyData._enemyLife._number = multiple * 15;
                enemyData._gold._number = 3;
                enemyData._exp._number = 3 * stageNum;
                break;
            case 1011:
                enemyData._enemyLife._number = multiple * 10;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;
            case 1012:
                enemyData._enemyLife._number = multiple * 10;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;
            case 1013:
                enemyData._enemyLife._number = multiple * 15;
                enemyData._gold._number = 3;
                enemyData._exp._number = 3 * stageNum;
                break;

            case 1014:
                // IDs 1014–1020 use the factor-36/gold-6 and factor-24/gold-4 tiers. Here 1020 is
                // in the factor-36 tier, while 20 is in the factor-24 tier.
                enemyData._enemyLife._number = multiple * 36;
                enemyData._gold._number = 6;
                enemyData._exp._number = 6 * stageNum;
                break;
            case 1015:
                enemyData._enemyLife._number = multiple * 24;
                enemyData._gold._number = 4;
                enemyData._exp._number = 4 * stageNum;

                break;
            case 1016:
                enemyData._enemyLife._number = multiple * 36;
                enemyData._gold._number = 6;
                enemyData._exp._number = 6 * stageNum;
                break;
            case 1017:
                enemyData._enemyLife._number = multiple * 24;
                enemyData._gold._number = 4;
                enemyData._exp._number = 4 * stageNum;
                break;
            case 1018:
                enemyData._enemyLife._number = multiple * 24;
                enemyData._gold._number = 4;
                enemyData._exp._number = 4 * stageNum;
                break;
            case 1019:
                enemyData._enemyLife._number = multiple * 36;
                enemyData._gold._number = 6;
                enemyData._exp._number = 6 * stageNum;
                break;
            case 1020:
                enemyData._enemyLife._number = multiple * 36;
                enemyData._gold._number = 6;
                enemyData._exp._number = 6 * stageNum;
                break;
            case 1021:
                // IDs 1021–1027 mix the factor-50/gold-8 tier (1021, 1023, 1024, 1026) with the
                // factor-75/gold-10 tier (1022, 1025, 1027).
                enemyData._enemyLife._number = multiple * 50;
                enemyData._gold._number = 8;
                enemyData._exp._number = 8 * stageNum;
                break;
            case 1022:
                enemyData._enemyLife._number = multiple * 75;
                enemyData._gold._number = 10;
                enemyData._exp._number = 10 * stageNum;
                break;
            case 1023:
                enemyData._enemyLife._number = multiple * 50;
                enemyData._gold._number = 8;
                enemyData._exp._number = 8 * stageNum;
                break;
            case 1024:
                enemyData._enemyLife._number = multiple * 50;
                enemyData._gold._number = 8;
                enemyData._exp._number = 8 * stageNum;
                break;
            case 1025:
                enemyData._enemyLife._number = multiple * 75;
                enemyData._gold._number = 10;
                enemyData._exp._number = 10 * stageNum;
                break;
            case 1026:
                enemyData._enemyLife._number = multiple * 50;
                enemyData._gold._number = 8;
                enemyData._exp._number = 8 * stageNum;
                break;
            case 1027:
                enemyData._enemyLife._number = multiple * 75;
                enemyData._gold._number = 10;
                enemyData._exp._number = 10 * stageNum;
                break;
            case 1028:
                // IDs 1028–1034 mix factor 120 with gold 12 (1028, 1030, 1031, 1033) and factor
                // 180 with gold 14 (1029, 1032, 1034).
                enemyData._enemyLife._number = multiple * 120;
                enemyData._gold._number = 12;
                enemyData._exp._number = 12 * stageNum;
                break;
            case 1029:
                enemyData._enemyLife._number = multiple * 180;
                enemyData._gold._number = 14;
                enemyData._exp._number = 14 * stageNum;
                break;

            case 1030:
                enemyData._enemyLife._number = multiple * 120;
                enemyData._gold._number = 12;
                enemyData._exp._number = 12 * stageNum;
                break;

            case 1031:
                enemyData._enemyLife._number = multiple * 120;
                enemyData._gold._number = 12;
                enemyData._exp._number = 12 * stageNum;
                break;
            case 1032:
                enemyData._enemyLife._number = multiple * 180;
                enemyData._gold._number = 14;
                enemyData._exp._number = 14 * stageNum;
                break;
            case 1033:
                enemyData._enemyLife._number = multiple * 120;
                enemyData._gold._number = 12;
                enemyData._exp._number = 12 * stageNum;
                break;
            case 1034:
                enemyData._enemyLife._number = multiple * 180;
                enemyData._gold._number = 14;
                enemyData._exp._number = 14 * stageNum;
                break;
            case 1035:
                // IDs 1035 and 1036 repeat the top tier: factor 300, gold 24, experience 24 ×
                // stageNum.
                enemyData._enemyLife._number = multiple * 300;
                enemyData._gold._number = 24;
                enemyData._exp._number = 24 * stageNum;
                break;
            case 1036:
                enemyData._enemyLife._number = multiple * 300;
                enemyData._gold._number = 24;
                enemyData._exp._number = 24 * stageNum;
                break;

            /*共同開発敵*/
            case 2000:
                // The 2000 range again draws from the same tier set. ID 2001 is factor 8 with gold
                // 2, while 2002–2004 are back at factor 4 with gold 1.
                enemyData._enemyLife._number = multiple * 4;
                enemyData._gold._number = 1;
                enemyData._exp._number = 1 * stageNum;
                break;
            case 2001:
                enemyData._enemyLife._number = multiple * 8;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;
            case 2002:
                enemyData._enemyLife._number = multiple * 4;
                enemyData._gold._number = 1;
                enemyData._exp._number = 1 * stageNum;
                break;
            case 2003:
                enemyData._enemyLife._number = multiple * 4;
                enemyData._gold._number = 1;
                enemyData._exp._number = 1 * stageNum;
                break;
            case 2004:
                enemyData._enemyLife._number = multiple * 4;
                enemyData._gold._number = 1;
                enemyData._exp._number = 1 * stageNum;
                break;
            case 2005:
                enemyData._enemyLife._number = multiple * 8;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;
            case 2006:
                enemyData._enemyLife._number = multiple * 8;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;
            case 2007:
                // IDs 2007–2013 alternate factor 10 (gold 2) and factor 15 (gold 3), starting with
                // 10 on the odd ID 2007.
                enemyData._enemyLife._number = multiple * 10;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;
            case 2008:
                enemyData._enemyLife._number = multiple * 15;
                enemyData._gold._number = 3;
                enemyData._exp._number = 3 * stageNum;
                break;
            case 2009:
                enemyData._enemyLife._number = multiple * 10;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;
            case 2010:
                enemyData._enemyLife._number = multiple * 15;
                enemyData._gold._number = 3;
                enemyData._exp._number = 3 * stageNum;
                break;
            case 2011:
                enemyData._enemyLife._number = multiple * 10;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;
            case 2012:
                enemyData._enemyLife._number = multiple * 15;
                enemyData._gold._number = 3;
                enemyData._exp._number = 3 * stageNum;
                break;
            case 2013:
                enemyData._enemyLife._number = multiple * 10;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;

            case 2014:
                // IDs 2014–2020 split between factor 36 with gold 6 (2014, 2016, 2019) and factor
                // 24 with gold 4 (2015, 2017, 2018, 2020).
                enemyData._enemyLife._number = multiple * 36;
                enemyData._gold._number = 6;
                enemyData._exp._number = 6 * stageNum;
                break;
            case 2015:
                enemyData._enemyLife._number = multiple * 24;
                enemyData._gold._number = 4;
                enemyData._exp._number = 4 * stageNum;

                break;
            case 2016:
                enemyData._enemyLife._number = multiple * 36;
                enemyData._gold._number = 6;
                enemyData._exp._number = 6 * stageNum;
                break;
            case 2017:
                enemyData._enemyLife._number = multiple * 24;
                enemyData._gold._number = 4;
                enemyData._exp._number = 4 * stageNum;
                break;
            case 2018:
                enemyData._enemyLife._number = multiple * 24;
                enemyData._gold._number = 4;
                enemyData._exp._number = 4 * stageNum;
                break;
            case 2019:
                enemyData._enemyLife._number = multiple * 36;
                enemyData._gold._number = 6;
                enemyData._exp._number = 6 * stageNum;
                break;
            case 2020:
                enemyData._enemyLife._number = multiple * 24;
                enemyData._gold._number = 4;
                enemyData._exp._number = 4 * stageNum;
                break;
            case 2021:
                // IDs 2021–2027 alternate factor 50 with gold 8 and factor 75 with gold 10,
                // starting at 50 on 2021.
                enemyData._enemyLife._number = multiple * 50;
                enemyData._gold._number = 8;
                enemyData._exp._number = 8 * stageNum;
                break;
            case 2022:
                enemyData._enemyLife._number = multiple * 75;
                enemyData._gold._number = 10;
                enemyData._exp._number = 10 * stageNum;
                break;
            case 2023:
                enemyData._enemyLife._number = multiple * 50;
                enemyData._gold._number = 8;
                enemyData._exp._number = 8 * stageNum;
                break;
            case 2024:
                enemyData._enemyLife._number = multiple * 75;
                enemyData._gold._number = 10;
                enemyData._exp._number = 10 * stageNum;
                break;
            case 2025:
                enemyData._enemyLife._number = multiple * 50;
                enemyData._gold._number = 8;
                enemyData._exp._number = 8 * stageNum;
                break;
            case 2026:
                enemyData._enemyLife._number = multiple * 75;
                enemyData._gold._number = 10;
                enemyData._exp._number = 10 * stageNum;
                break;
            case 2027:
                enemyData._enemyLife._number = multiple * 50;
                enemyData._gold._number = 8;
                enemyData._exp._number = 8 * stageNum;
                break;
            case 2028:
                // ID 2028 takes the factor-180 tier with gold 14, while 2029–2032 sit at factor
                // 120 with gold 12.
                enemyData._enemyLife._number = multiple * 180;
                enemyData._gold._number = 14;
                enemyData._exp._number = 14 * stageNum;
                break;
            case 2029:
                enemyData._enemyLife._number = multiple * 120;
                enemyData._gold._number = 12;
                enemyData._exp._number = 12 * stageNum;
                break;

            case 2030:
                enemyData._enemyLife._number = multiple * 120;
                enemyData._gold._number = 12;
                enemyData._exp._number = 12 * stageNum;
                break;

            case 2031:
                enemyData._enemyLife._number = multiple * 120;
                enemyData._gold._number = 12;
                enemyData._exp._number = 12 * stageNum;
                break;
            case 2032:
                enemyData._enemyLife._number = multiple * 120;
                enemyData._gold._number = 12;
                enemyData._exp._number = 12 * stageNum;
                break;
            case 2033:
                // IDs 2033 and 2034 use factor 180 with gold 14, and 2035–2036 end the range on
                // the factor-300 top tier.
                enemyData._enemyLife._number = multiple * 180;
                enemyData._gold._number = 14;
                enemyData._exp._number = 14 * stageNum;
                break;
            case 2034:
                enemyData._enemyLife._number = multiple * 180;
                enemyData._gold._number = 14;
                enemyData._exp._number = 14 * stageNum;
                break;
            case 2035:
                enemyData._enemyLife._number = multiple * 300;
                enemyData._gold._number = 24;
                enemyData._exp._number = 24 * stageNum;
                break;
            case 2036:
                enemyData._enemyLife._number = multiple * 300;
                enemyData._gold._number = 24;
                enemyData._exp._number = 24 * stageNum;
                break;


            /*共同開発敵*/
            case 3000:
                // The 3000 range follows the same tier pairs. Here 3002 is factor 8 with gold 2,
                // while 3000, 3001, 3003 and 3004 stay at factor 4 with gold 1.
                enemyData._enemyLife._number = multiple * 4;
                enemyData._gold._number = 1;
                enemyData._exp._number = 1 * stageNum;

                break;
            case 3001:
                enemyData._enemyLife._number =multiple * 4;
                enemyData._gold._number = 1;
                enemyData._exp._number = 1 * stageNum;
                break;
            case 3002:
                enemyData._enemyLife._number =multiple * 8;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;
            case 3003:
                enemyData._enemyLife._number =multiple * 4;
                enemyData._gold._number = 1;
                enemyData._exp._number = 1 * stageNum;
                break;
            case 3004:
                enemyData._enemyLife._number =multiple * 4;
                enemyData._gold._number = 1;
                enemyData._exp._number = 1 * stageNum;
                break;
            case 3005:
                enemyData._enemyLife._number = multiple * 8;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;
            case 3006:
                enemyData._enemyLife._number = multiple * 8;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;
            case 3007:
                // ID 3007 jumps to factor 15 with gold 3, while 3008–3010 and 3012 stay at factor
                // 10 with gold 2.
                enemyData._enemyLife._number = multiple * 15;
                enemyData._gold._number = 3;
                enemyData._exp._number = 3 * stageNum;
                break;

            case 3008:
                enemyData._enemyLife._number = multiple * 10;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;
            case 3009:
                enemyData._enemyLife._number = multiple * 10;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;
            case 3010:
                enemyData._enemyLife._number = multiple * 10;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;
            case 3011:
                enemyData._enemyLife._number = multiple * 15;
                enemyData._gold._number = 3;
                enemyData._exp._number = 3 * stageNum;
                break;
            case 3012:
                enemyData._enemyLife._number = multiple * 10;
                enemyData._gold._number = 2;
                enemyData._exp._number = 2 * stageNum;
                break;
            case 3013:
                enemyData._enemyLife._number = multiple * 15;
                enemyData._gold._number = 3;
                enemyData._exp._number = 3 * stageNum;
                break;
            case 3014:
                // IDs 3014, 3017 and 3019 are factor 36 with gold 6. IDs 3015, 3016, 3018 and 3020
                // are factor 24 with gold 4.
                enemyData._enemyLife._number = multiple * 36;
                enemyData._gold._number = 6;
                enemyData._exp._number = 6 * stageNum;
                break;
            case 3015:
                enemyData._enemyLife._number = multiple * 24;
                enemyData._gold._number = 4;
                enemyData._exp._number = 4 * stageNum;

                break;
            case 3016:
                enemyData._enemyLife._number = multiple * 24;
                enemyData._gold._number = 4;
                enemyData._exp._number = 4 * stageNum;
                break;
            case 3017:
                enemyData._enemyLife._number = multiple * 36;
                enemyData._gold._number = 6;
                enemyData._exp._number = 6 * stageNum;
                break;
            case 3018:
                enemyData._enemyLife._number = multiple * 24;
                enemyData._gold._number = 4;
                enemyData._exp._number = 4 * stageNum;
                break;
            case 3019:
                enemyData._enemyLife._number = multiple * 36;
                enemyData._gold._number = 6;
                enemyData._exp._number = 6 * stageNum;
                break;
            case 3020:
                enemyData._enemyLife._number = multiple * 24;
                enemyData._gold._number = 4;
                enemyData._exp._number = 4 * stageNum;
                break;
            case 3021:
                // IDs 3021, 3025 and 3027 are factor 75 with gold 10. IDs 3022–3024 and 3026 are
                // factor 50 with gold 8.
                enemyData._enemyLife._number = multiple * 75;
                enemyData._gold._number = 10;
                enemyData._exp._number = 10 * stageNum;
                break;
            case 3022:
                enemyData._enemyLife._number = multiple * 50;
                enemyData._gold._number = 8;
                enemyData._exp._number = 8 * stageNum;
                break;
            case 3023:
                enemyData._enemyLife._number = multiple * 50;
                enemyData._gold._number = 8;
                enemyData._exp._number = 8 * stageNum;
                break;
            case 3024:
                enemyData._enemyLife._number = multiple * 50;
                enemyData._gold._number = 8;
                enemyData._exp._number = 8 * stageNum;
                break;
            case 3025:
                enemyData._enemyLife._number = multiple * 75;
                enemyData._gold._number = 10;
                enemyData._exp._number = 10 * stageNum;
                break;
            case 3026:
                enemyData._enemyLife._number = multiple * 50;
                enemyData._gold._number = 8;
                enemyData._exp._number = 8 * stageNum;
                break;
            case 3027:
                enemyData._enemyLife._number = multiple * 75;
                enemyData._gold._number = 10;
                enemyData._exp._number = 10 * stageNum;
                break;
            case 3028:
                // IDs 3028–3030 and 3034 are factor 120 with gold 12. IDs 3031–3033 are factor 180
                // with gold 14, and 3035–3036 are factor 300.
                enemyData._enemyLife._number = multiple * 120;
                enemyData._gold._number = 12;
                enemyData._exp._number = 12 * stageNum;
                break;
            case 3029:
                enemyData._enemyLife._number = multiple * 120;
                enemyData._gold._number = 12;
                enemyData._exp._number = 12 * stageNum;
                break;

            case 3030:
                enemyData._enemyLife._number = multiple * 120;
                enemyData._gold._number = 12;
                enemyData._exp._number = 12 * stageNum;
                break;

            case 3031:
                enemyData._enemyLife._number = multiple * 180;
                enemyData._gold._number = 14;
                enemyData._exp._number = 14 * stageNum;
                break;
            case 3032:
                enemyData._enemyLife._number = multiple * 180;
                enemyData._gold._number = 14;
                enemyData._exp._number = 14 * stageNum;
                break;
            case 3033:
                enemyData._enemyLife._number = multiple * 180;
                enemyData._gold._number = 14;
                enemyData._exp._number = 14 * stageNum;
                break;
            case 3034:
                enemyData._enemyLife._number = multiple * 120;
                enemyData._gold._number = 12;
                enemyData._exp._number = 12 * stageNum;
                break;
            case 3035:
                enemyData._enemyLife._number = multiple * 300;
                enemyData._gold._number = 24;
                enemyData._exp._number = 24 * stageNum;
                break;
            case 3036:
                enemyData._enemyLife._number = multiple * 300;
                enemyData._gold._number = 24;
                enemyData._exp._number = 24 * stageNum;
                break;


            /*固定体力の敵*/
            case 4000:
                // The 4000 range sets life to a literal, so stage, rank, boss flag and the
                // multiple cap have no effect on its life. Life grows by the power of ten in each
                // literal from 4000 upward. Experience stays a flat 100, while gold starts at 100
                // and is still rescaled after the switch.
                enemyData._enemyLife._number = 1000000;
                enemyData._gold._number = 100;
                enemyData._exp._number = 100;
                break;
            case 4001:
                enemyData._enemyLife._number = 10000000;
                enemyData._gold._number =100;
                enemyData._exp._number = 100;
                break;
            case 4002:
                enemyData._enemyLife._number = 100000000;
                enemyData._gold._number = 100;
                enemyData._exp._number = 100;
                break;
            case 4003:
                enemyData._enemyLife._number =1000000000;
                enemyData._gold._number = 100;
                enemyData._exp._number = 100;
                break;
            case 4004:
                // From here on the literals exceed the int range, so the L suffix is required for
                // them to compile as long constants.
                enemyData._enemyLife._number = 10000000000L;
                enemyData._gold._number =100;
                enemyData._exp._number = 100;
                break;
            case 4005:
                enemyData._enemyLife._number =1000000000000L;
                enemyData._gold._number = 100;
                enemyData._exp._number = 100;
                break;
            case 4006:
                enemyData._enemyLife._number =100000000000000L;
                enemyData._gold._number = 100;
                enemyData._exp._number = 100;
                break;
            case 4007:
                // This literal is the same value as the MAX_ENEMY_LIFE field.
                enemyData._enemyLife._number = 999999999999999999L;
                enemyData._gold._number = 100;
                enemyData._exp._number = 100;
                break;
            /*
             * ステージ数・クリア数で体力が増える敵
             */
            case 5000:
            case 5001:
            case 5002:
            case 5003:
                // For 5000–5003, life is 10000000 × (1 + stageNum + clearcnt), so it grows with
                // clears even though rank and boss are ignored. For example, stageNum 10 and
                // clearcnt 30 give 410,000,000. Base gold here is already multiplied by stageNum
                // before the final scaling.
                enemyData._enemyLife._number = 10000000L * (1 + stageNum + clearcnt);
                enemyData._gold._number = 50 * stageNum;
                enemyData._exp._number = 1000 * stageNum;
                break;
            case 5004:
            case 5005:
                // IDs 5004 and 5005 use a 50000000 life base, with gold 100 × stageNum and
                // experience 3000 × stageNum.
                enemyData._enemyLife._number = 50000000L * (1 + stageNum + clearcnt);
                enemyData._gold._number = 100 * stageNum;
                enemyData._exp._number = 3000 * stageNum;
                break;
            case 5006:
            case 5007:
            case 5008:
            case 5009:
                // IDs 5006–5009 have the smallest life base in this range, 5000000, with gold 25 ×
                // stageNum and experience 100 × stageNum.
                enemyData._enemyLife._number = 5000000L * (1 + stageNum + clearcnt);
                enemyData._gold._number = 25 * stageNum;
                enemyData._exp._number = 100 * stageNum;
                break;
            case 5010:
            case 5011:
            case 5012:
            case 5013:
                // IDs 5010–5013 use the largest life base, 1000000000. Their experience, 10000 ×
                // stageNum, is the highest per stage in the method, while their gold matches
                // 5000–5003.
                enemyData._enemyLife._number = 1000000000L * (1 + stageNum + clearcnt);
                enemyData._gold._number = 50 * stageNum;
                enemyData._exp._number = 10000 * stageNum;
                break;
        }
        //ステージ数に応じて、獲得ゴールド変化
        enemyData._gold._number = enemyData._gold._number * stageNum / 5 * (rank + 1);
        // Max life is copied from the life value the switch left, so a fresh enemy starts at full
        // health. Any later change to life must happen before this line if max life should reflect
        // it.
        enemyData._enemyMaxLife._number = enemyData._enemyLife._number;


        // A new record is built on every call and nothing is cached. Two calls with the same
        // arguments can still differ in rank, life and gold, because GetRank draws a new random
        // value each time.
        return enemyData;
    }
}
