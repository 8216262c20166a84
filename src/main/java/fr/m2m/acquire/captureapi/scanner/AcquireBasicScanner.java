/*
 * Concrete scanner that adds nothing to AcquireScanner's name and encoded-axis handling.
 */
package fr.m2m.acquire.captureapi.scanner;

import fr.m2m.capture.review.scanner.IBasicScanner;
import fr.m2m.multi2000.m2kdata.M2kData;

public class AcquireBasicScanner extends AcquireScanner implements IBasicScanner {

	public AcquireBasicScanner(M2kData root) {
		super(root);
	}

}
