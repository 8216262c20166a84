/*
 * Adapts one Tir of a Rafale to the IShot view by turning its channel arrays into delay maps and
 * its probe trajectory into a raypath. AcquireSweep creates each shot, sets its angle and passes
 * itself in. The shot asks that sweep for the wave type, which decides which trajectory arrays are
 * read. Aperture, delay maps and raypath are built on first call and cached in fields. Before a
 * raypath is built, its coordinates are reoriented in place using the specimen geometry from the
 * root acquisition and the Rafale's probe frame rotation. Focusing, TCG and DAC curves return
 * null, and skew and beam balancing gain return 0.
 */
package fr.m2m.acquire.captureapi.sweep;

import fr.m2m.acquire.captureapi.AcquireAcquisition;
import fr.m2m.capture.review.gain.IDacCurve;
import fr.m2m.capture.review.gain.ITcgCurve;
import fr.m2m.capture.review.specimen.EGeometryType;
import fr.m2m.capture.review.sweep.IAperture;
import fr.m2m.capture.review.sweep.IFocusing;
import fr.m2m.capture.review.sweep.IRaypath;
import fr.m2m.capture.review.sweep.IShot;
import fr.m2m.capture.review.transducer.EWaveType;
import fr.m2m.multi2000.configurationdecontrole.Rafale;
import fr.m2m.multi2000.configurationdecontrole.Tir;

import java.util.HashMap;
import java.util.Map;

public class AcquireShot implements IShot{

    private final AcquireAcquisition root;
    private final AcquireSweep sweep;
    private final Rafale rafale;
    private final Tir tir;
    private IRaypath rayPath;
    private AcquireAperture aperture;
    /**
     * Set by AcquireSweep right after construction; it stays 0 until then.
     */
    private double angle;
    public HashMap<Integer, Double> emissionDelay;
    public HashMap<Integer, Double> receptionDelay;

    public AcquireShot(AcquireAcquisition root, AcquireSweep sweep, Rafale rafale, Tir tir) {
        this.root = root;
        this.sweep = sweep;
        this.rafale = rafale;
        this.tir = tir;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    @Override
    public double getAngle() {
        return this.angle;
    }

    @Override
    public double getSkew() {
        return 0;
    }

    @Override
    public IAperture getAperture() {
        if (aperture ==null){
            aperture = new AcquireAperture(tir);
        }
        return aperture;

    }

    @Override
    public IFocusing getFocusing() {
        return null;
    }

    @Override
    public Map<Integer, Double> getEmmissionDelays() {
        // Pairs channel i with delay i, so the delay array must be at least as long as the channel
        // array or an ArrayIndexOutOfBoundsException is thrown. If a channel repeats, the later
        // delay wins.
        if (emissionDelay ==null){
            emissionDelay = new HashMap<>();
            double[] retardEmissions = tir.getEmission().getRetardEmissions();
            int[] voieEmissions = tir.getEmission().getVoieEmissions();
            for (int i = 0; i < voieEmissions.length; i++) {
                emissionDelay.put(voieEmissions[i], retardEmissions[i]);
            }
        }
        return emissionDelay;
    }

    @Override
    public Map<Integer, Double> getReceptionDelays() {
        // Uses the same index pairing as for emission: reception channel i maps to reception delay
        // i.
        if (receptionDelay ==null){
            receptionDelay = new HashMap<>();
            double[] retardReceptions = tir.getReception().getRetardReceptions();
            int[] voieReceptions = tir.getReception().getVoieReceptions();
            for (int i = 0; i < voieReceptions.length; i++) {
                receptionDelay.put(voieReceptions[i], retardReceptions[i]);
            }
        }
        return receptionDelay;
    }

    @Override
    public IRaypath getRaypath() {
        if (rayPath == null) {
            // The wave type is read from the sweep on each uncached call. The bounce (Rebonds)
            // arrays are preferred, and the plain path arrays are used only when the bounce X
            // array is null.
            if (sweep.getWaveType() == EWaveType.LW) {
                double[] pathLX = tir.getReception().getTrajetSonde().getPathLXRebonds();
                double[] pathLY = null;
                double[] pathLZ = null;
                double[] pathLT = null;
                if (pathLX == null) {
                    pathLX = tir.getReception().getTrajetSonde().getPathLXs();
                    pathLY = tir.getReception().getTrajetSonde().getPathLYs();
                    pathLZ = tir.getReception().getTrajetSonde().getPathLZs();
                    pathLT = tir.getReception().getTrajetSonde().getPathLTs();
                } else {
                    pathLY = tir.getReception().getTrajetSonde().getPathLYRebonds();
                    pathLZ = tir.getReception().getTrajetSonde().getPathLZRebonds();
                    pathLT = tir.getReception().getTrajetSonde().getPathLTRebonds();
                }
                moveRayPathUnderProbe(pathLX, pathLY, pathLZ);
                // With no X array, rayPath stays null and the whole lookup is repeated on the next
                // call.
                if (pathLX != null) {
                    rayPath = new AcquireRaypath(pathLX, pathLY, pathLZ, pathLT);
                }
            } else if (sweep.getWaveType() == EWaveType.SW) {
                double[] pathTX = tir.getReception().getTrajetSonde().getPathTXRebonds();
                double[] pathTY = null;
                double[] pathTZ = null;
                double[] pathTT = null;
                if (pathTX == null) {
                    pathTX = tir.getReception().getTrajetSonde().getPathTXs();
                    pathTY = tir.getReception().getTrajetSonde().getPathTYs();
                    pathTZ = tir.getReception().getTrajetSonde().getPathTZs();
                    pathTT = tir.getReception().getTrajetSonde().getPathTTs();
                } else {
                    pathTY = tir.getReception().getTrajetSonde().getPathTYRebonds();
                    pathTZ = tir.getReception().getTrajetSonde().getPathTZRebonds();
                    pathTT = tir.getReception().getTrajetSonde().getPathTTRebonds();
                }
                moveRayPathUnderProbe(pathTX, pathTY, pathTZ);
                if (pathTX != null) {
                    rayPath = new AcquireRaypath(pathTX, pathTY,pathTZ, pathTT );
                }
            } else {
                throw new RuntimeException("RayPath Wave Type unknown of undefine.");
            }
        }
        return rayPath;
    }

    /**
     * Rewrites the coordinate arrays in place so the raypath fits the scanning frame; a null X
     * array leaves everything untouched. Both geometry branches read pathX[1], so X needs at least
     * two points, and Y and Z are indexed over X's length.
     */
    private void moveRayPathUnderProbe(double[] pathX, double[] pathY, double[] pathZ){
        if (pathX == null){
            return;
        }
        if (root.getSpecimen().getGeometry().type() == EGeometryType.CYLINDER) {
            double offsetScanningRef = 0;
            //determinate scanning direction
            if (root.getAcquireModel().getConfigurationDeControle().getReglagesUs(0).getControle().getScanningOrientation() == 3){
                offsetScanningRef= rafale.getRepereSonde().getOffsetScanningRef();
            }else{
                offsetScanningRef= rafale.getRepereSonde().getOffsetIncrementRef();

            }
            double angleRotRad = Math.toRadians(offsetScanningRef);
            //invert raypath
            if (Math.abs(pathX[1]-pathX[0])<0.0001) {
                for (int i = 0; i < pathX.length; i++) {
                    double temp = pathX[i];
                    pathX[i] = pathY[i];
                    pathY[i] = -temp;
                }
            }
            // Rotation is matched by exact double equality. Both 180 and 270 mirror X, and any
            // other value leaves X as it is.
            if (rafale.getRepereSonde().getRotation() == 180.0) {
                for (int i = 0; i < pathX.length; i++) {
                    pathX[i] = -pathX[i];
                }
            }
            if (rafale.getRepereSonde().getRotation() == 270.0) {
                for (int i = 0; i < pathX.length; i++) {
                    pathX[i] = -pathX[i];
                }
            }
            //find cylinder external radius
            double cylRadiusExt = root.getSpecimen().getGeometry().asCylinder().getExternalRadius();
            //compute raypath on cylinder parameters
            for (int i = 0; i < pathX.length; i++) {
                // Shifts every depth by the external radius; for example, z=10 with a radius of 50
                // becomes 60.
                pathZ[i] = pathZ[i] + cylRadiusExt;
            }
        }else {
            root.getTransducerFromSalvo(rafale);
            if (root.getSpecimen().getGeometry().type() == EGeometryType.PLANE) {
                //swap axis to fit scanning representation
                if (Math.abs(pathX[1] - pathX[0]) < 0.0001) {
                    if (Math.abs(pathY[1] - pathY[0]) > 0.0001) {
                        // invert
                        for (int i = 0; i < pathX.length; i++) {
                            double temp = pathX[i];
                            pathX[i] = pathY[i];
                            pathY[i] = temp;
                        }
                    }
                }
                // X is mirrored for 180 and 270 by exact match, as on a cylinder. Geometries other
                // than plane and cylinder leave the arrays unchanged.
                if (rafale.getRepereSonde().getRotation() == 180.0) {
                    for (int i = 0; i < pathX.length; i++) {
                        pathX[i] = -pathX[i];
                    }
                }
                if (rafale.getRepereSonde().getRotation() == 270.0) {
                    for (int i = 0; i < pathX.length; i++) {
                        pathX[i] = -pathX[i];
                    }
                }
            }
        }
    }

    @Override
    public ITcgCurve getTcgCurve() {
        return null;
    }

    @Override
    public IDacCurve getDacCurve() {
        return null;
    }

    @Override
    public double getBeamBalancingGain() {
        return 0;
    }
}
