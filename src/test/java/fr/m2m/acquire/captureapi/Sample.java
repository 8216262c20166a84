package fr.m2m.acquire.captureapi;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/**
 * The sample acquisition of the test resources, opened as is or copied with one text changed.
 */
public final class Sample
{
	public static final File DIR = new File("src/test/resources/sample.acquire_data");

	private Sample()
	{
	}

	public static AcquireAcquisition open() throws Exception
	{
		return new AcquireAcquisition(DIR);
	}

	/**
	 * Copies the sample into tmp, replaces the text from by to in the file named, and opens the
	 * copy.
	 */
	public static AcquireAcquisition open(final Path tmp, final String file, final String from, final String to)
	    throws Exception
	{
		return new AcquireAcquisition(copy(tmp, file, from, to));
	}

	public static File copy(final Path tmp, final String file, final String from, final String to) throws IOException
	{
		final Path dir = Files.createDirectories(tmp).resolve(DIR.getName());
		try (Stream<Path> paths = Files.walk(DIR.toPath()))
		{
			for (final Path p : (Iterable<Path>) paths::iterator)
				Files.copy(p, dir.resolve(DIR.toPath().relativize(p).toString()), StandardCopyOption.REPLACE_EXISTING);
		}
		final Path f = dir.resolve(file);
		final String text = Files.readString(f);
		if (!text.contains(from)) { throw new IllegalArgumentException(from); }
		Files.writeString(f, text.replace(from, to));
		return dir.toFile();
	}
}
