// Stand-in for the Baidu location SDK (com.baidu.location), not rebuilt: receives the locations of a LocationClient.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState);
}
