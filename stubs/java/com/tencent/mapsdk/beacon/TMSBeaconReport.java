// Stand-in for the map SDK's analytics reporter: no analytics service here; nothing is sent.
package com.tencent.mapsdk.beacon;

public class TMSBeaconReport {
}
