// Stand-in for the Unity Mediation SDK (not served): com.unity3d.mediation.IReward.
package com.unity3d.mediation;

public interface IReward {
    String getType();

    String getAmount();
}
