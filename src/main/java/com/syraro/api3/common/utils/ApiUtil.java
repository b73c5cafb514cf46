/*
 * Decides token expiry from the last-access time stored in the cached entry.
 */
package com.syraro.api3.common.utils;

import com.syraro.utils.CacheParm;
import com.syraro.utils.DateUtils;
import com.syraro.api3.common.model.SysApiV3Info;

public class ApiUtil {

    public static long TIME_OUT_NUM =  30 * 60000;

    /**
     * 验证token是否过期
     * @param cacheParm
     * @return true 过期, false 未过期
     */
    public static boolean authorizationValid(CacheParm<SysApiV3Info> cacheParm) {
        // A missing entry counts as expired. Otherwise an elapsed value of 1,800,000 (30 * 60000)
        // or more expires it, and the boundary value itself counts as expired.
        if(cacheParm == null) {
            return true;
        }
        long elapsed = DateUtils.calculateTimeByDate(cacheParm.getLastTime());
        return elapsed >= TIME_OUT_NUM ;
    }
}
