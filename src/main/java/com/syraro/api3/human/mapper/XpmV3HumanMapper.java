/*
 * MyBatis-Plus mapper over XpmV3Human that adds selectAllHumanCount, returning an int count.
 */
package com.syraro.api3.human.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.syraro.api3.human.model.XpmV3Human;

public interface XpmV3HumanMapper extends BaseMapper<XpmV3Human> {

    int selectAllHumanCount();

}
