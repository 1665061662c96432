// Stand-in for the request envelope's header struct (missing from the tree): device, build and
// network of the caller, and the server's result, written with the runtime stand-in m.x.b.a.
package com.tencent.map.ama.protocol.sosomap;

import m.x.b.a.e_2;
import m.x.b.a.f_2;
import m.x.b.a.h_2;

public final class Header extends h_2 {
    static final CmdResult RESULT_TEMPLATE = new CmdResult();

    public String strLC = "";
    public String strImei = "";
    public String strPf = "";
    public String strFr = "";
    public String strUserId = "";
    public String strMobver = "";
    public String strNettp = "";
    public String strImsi = "";
    public String strChannel = "";
    public String strOsVersion = "";
    public String strSoftVersion = "";
    public String strMachineModel = "";
    public CmdResult stResult = null;

    private String[] strings() {
        return new String[]{strLC, strImei, strPf, strFr, strUserId, strMobver, strNettp, strImsi,
                strChannel, strOsVersion, strSoftVersion, strMachineModel};
    }

    @Override
    public void readFrom(e_2 in) {
        String[] s = new String[12];
        for (int i = 0; i < s.length; i++) {
            s[i] = in.n(i, false);
        }
        strLC = s[0];
        strImei = s[1];
        strPf = s[2];
        strFr = s[3];
        strUserId = s[4];
        strMobver = s[5];
        strNettp = s[6];
        strImsi = s[7];
        strChannel = s[8];
        strOsVersion = s[9];
        strSoftVersion = s[10];
        strMachineModel = s[11];
        stResult = (CmdResult) in.g(RESULT_TEMPLATE, 12, false);
    }

    @Override
    public void writeTo(f_2 out) {
        String[] s = strings();
        for (int i = 0; i < s.length; i++) {
            if (s[i] != null) {
                out.j(s[i], i);
            }
        }
        if (stResult != null) {
            out.h(stResult, 12);
        }
    }

    @Override
    public String className() {
        return "sosomap.Header";
    }
}
