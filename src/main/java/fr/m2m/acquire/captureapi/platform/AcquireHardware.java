/*
 * Reports device identity from an M2kData model. The serial number and the product type both
 * prefer the values stored in the acquisition. When those are negative, they fall back to the
 * model's own device number or type. The product type is chosen from the device type and its
 * channel count. The revision is fixed at "A" and the calibration date is null.
 */
package fr.m2m.acquire.captureapi.platform;

import fr.m2m.capture.review.platform.EProductType;
import fr.m2m.capture.review.platform.IHardware;
import fr.m2m.multi2000.m2kdata.M2kData;

import java.util.Date;

public class AcquireHardware implements IHardware
{

	public M2kData model;
	
	public AcquireHardware(M2kData model)
	{
		this.model=model;
	}
	
	@Override
	public String getSerialNumber()
	{
		int num=model.getAcquisition().getDeviceSerial();
		// A negative acquisition value is treated as unset, so a serial of -1 falls back to
		// getNumAppareil.
		if(num<0)
			num=model.getNumAppareil();
		int appType=model.getAcquisition().getDeviceType();
		if(appType<0)
			appType=model.getTypeAppareil();
		String type="";
		// Types 19-21 and any unlisted type give PANTHER, 17 gives Pocket, and 12-13 give
		// MultiX++. For example, type 17 with serial 42 returns "Pocket-42".
		switch(appType)
		{
		case 21:
		case 20:
		case 19:
			type="PANTHER";
			break;
		case 17:
			type="Pocket";
			break;
		case 13:
		case 12:
			type="MultiX++";
			break;
			default:
				type="PANTHER";
				break;
		}
		
		return type+"-"+num;
	}

	@Override
	public EProductType getProductType()
	{
		EProductType product=null;
		int typeApp=model.getAcquisition().getDeviceType();
		if(typeApp<0)
			typeApp=model.getTypeAppareil();
		// The channel count has no fallback. In each branch below, 0 maps to the same product as
		// the default case.
		int nbVoiesApp=model.getAcquisition().getDeviceNbVoies();
		switch(typeApp)
		{
			case 19:
				switch(nbVoiesApp)
				{
					case 0:
					case 128:
						product=EProductType.PANTHER_128x128;break;
					case 64:
						product=EProductType.PANTHER_64x64;break;
					case 256:
						product=EProductType.PANTHER_256x256;break;
					default:
						product=EProductType.PANTHER_128x128;break;
				}
				break;
			case 21:
				switch(nbVoiesApp)
				{
					default:
					case 0:
					case 64:
						product=EProductType.PANTHER_64x128;break;
					case 32:
						product=EProductType.PANTHER_32x64;break;
					case 128:
						// Case 128 is last in the switch, so falling off its end needs no break.
						product=EProductType.PANTHER_128x256;
				}
				break;
			case 20:
				switch(nbVoiesApp)
				{
					default:
					case 32:
					case 0:
						product=EProductType.PANTHER_32x128;break;
				
					case 16:
						product=EProductType.PANTHER_16x64;break;
					case 64:
						product=EProductType.PANTHER_64x256;break;
				}
				break;
				// Any type other than 19-21, including 12, 13 and 17, reports PANTHER_128x128.
				default:
					product=EProductType.PANTHER_128x128;
		}
		
						
		return product;
	}

	@Override
	public String getProductRevision()
	{
		return "A";
	}

	@Override
	public Date getCalibrationDate()
	{
		return null;
	}
}
