/*
 * Plain record of a city list, an int flag and a reminder string; the no-argument form keeps 0 and
 * empty strings.
 */
package com.tencent.map.ama.data.route;

public final class ForbiddenInfo
{
    
    public ForbiddenInfo()
    {
    }
    
    public int only_by_passport = 0;
    
    public String city_list = "";
    
    public String reminder = "";
    
    public ForbiddenInfo(String cityList, int onlyByPassport, String reminder)
    {
        city_list = cityList;
        only_by_passport = onlyByPassport;
        this.reminder = reminder;
    }
}
