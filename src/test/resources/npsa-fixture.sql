-- Rows the tests start from, loaded after npsa-schema.sql.
INSERT INTO mission VALUES ('urn:esa:psa:context:investigation:mission.mex', 'Mars Express'),
	('urn:esa:psa:context:investigation:mission.vex', 'Venus Express');
INSERT INTO instrument_host VALUES ('urn:esa:psa:context:instrument_host:spacecraft.mex', 'MARS EXPRESS'),
	('urn:esa:psa:context:instrument_host:spacecraft.vex', 'VENUS EXPRESS');
INSERT INTO instrument VALUES ('urn:esa:psa:context:instrument:hrsc.mex', 'HRSC', 'urn:esa:psa:context:instrument_host:spacecraft.mex'),
	('urn:esa:psa:context:instrument:vmc.vex', 'VMC', 'urn:esa:psa:context:instrument_host:spacecraft.vex');
INSERT INTO subinstrument VALUES ('urn:esa:psa:sub:srs', 'SRS'), ('urn:esa:psa:sub:nd', 'ND');
INSERT INTO target VALUES ('urn:nasa:pds:context:target:planet.mars', 'Mars', 'Planet'),
	('urn:nasa:pds:context:target:dust.interplanetary', 'Interplanetary Dust', 'Dust');
INSERT INTO publication VALUES ('PUB-1'), ('PUB-2');
INSERT INTO feature_mars VALUES (1), (2);
INSERT INTO feature_mercury VALUES (10), (20);

-- Bundle b in two versions, each with its data collection version and both with document 1.0; bundle other on another instrument.
INSERT INTO bundle VALUES ('urn:esa:psa:b', '1.0', '2020-01-01'), ('urn:esa:psa:b', '1.1', '2021-06-01'),
	('urn:esa:psa:other', '1.0', '2021-01-01');
INSERT INTO bundle_instrument VALUES ('urn:esa:psa:b', '1.0', 'urn:esa:psa:context:instrument:hrsc.mex'),
	('urn:esa:psa:b', '1.1', 'urn:esa:psa:context:instrument:hrsc.mex'),
	('urn:esa:psa:other', '1.0', 'urn:esa:psa:context:instrument:vmc.vex');
INSERT INTO collection VALUES ('urn:esa:psa:b:data', '1.0'), ('urn:esa:psa:b:data', '1.1'), ('urn:esa:psa:b:document', '1.0');
INSERT INTO bundle_collection VALUES ('urn:esa:psa:b', '1.0', 'urn:esa:psa:b:data', '1.0'),
	('urn:esa:psa:b', '1.1', 'urn:esa:psa:b:data', '1.1'),
	('urn:esa:psa:b', '1.0', 'urn:esa:psa:b:document', '1.0'), ('urn:esa:psa:b', '1.1', 'urn:esa:psa:b:document', '1.0');

-- One product per mission table, all in collection data 1.0; p in three versions, none public yet.
INSERT INTO observational_product (logical_identifier, version_id, title, product_class, purpose, modification_date,
		processing_level, proprietary_end_date, subinstrument) VALUES
	('urn:esa:psa:b:data:mex', '1.0', 'MEX', 'Product_Observational', 'Science', '2020-01-01', '2', '2099-01-01', 'urn:esa:psa:sub:srs'),
	('urn:esa:psa:b:data:vex', '1.0', 'VEX', 'Product_Observational', 'Science', '2020-01-01', '2', '2099-01-01', NULL),
	('urn:esa:psa:b:data:giotto', '1.0', 'Giotto', 'Product_Observational', 'Science', '2020-01-01', '2', '2099-01-01', NULL),
	('urn:esa:psa:b:data:gb', '1.0', 'Ground', 'Product_Observational', 'Science', '2020-01-01', '2', '2099-01-01', NULL),
	('urn:esa:psa:b:data:rosetta', '1.0', 'Rosetta', 'Product_Observational', 'Science', '2020-01-01', '2', '2099-01-01', NULL),
	('urn:esa:psa:b:data:smart1', '1.0', 'SMART-1', 'Product_Observational', 'Science', '2020-01-01', '2', '2099-01-01', NULL),
	('urn:esa:psa:b:data:em16', '1.0', 'EM16', 'Product_Observational', 'Science', '2020-01-01', '2', '2000-01-01', NULL),
	('urn:esa:psa:b:data:p', '1.0', 'P', 'Product_Observational', 'Science', '2020-01-01', '1b', '2099-01-01', NULL),
	('urn:esa:psa:b:data:p', '1.1', 'P', 'Product_Observational', 'Science', '2020-01-01', '1b', '2099-01-01', NULL),
	('urn:esa:psa:b:data:p', '2.0', 'P', 'Product_Observational', 'Science', '2020-01-01', '1b', '2099-01-01', NULL);
INSERT INTO observational_product_mex (logical_identifier, version_id, detector_id) VALUES ('urn:esa:psa:b:data:mex', '1.0', 'HRSC-ND');
INSERT INTO observational_product_vex (logical_identifier, version_id, vex_channel_id) VALUES ('urn:esa:psa:b:data:vex', '1.0', 'UV');
INSERT INTO observational_product_giotto VALUES ('urn:esa:psa:b:data:giotto', '1.0');
INSERT INTO observational_product_ground_based (logical_identifier, version_id, telescope_id) VALUES ('urn:esa:psa:b:data:gb', '1.0', 'NOT');
INSERT INTO observational_product_rosetta (logical_identifier, version_id, detector_id) VALUES ('urn:esa:psa:b:data:rosetta', '1.0', 'OSIRIS');
INSERT INTO observational_product_smart1 (logical_identifier, version_id, filter_name) VALUES ('urn:esa:psa:b:data:smart1', '1.0', 'CLEAR');
INSERT INTO observational_product_em16 VALUES ('urn:esa:psa:b:data:em16', '1.0', 12.5, -40.25);
INSERT INTO collection_observational_product SELECT 'urn:esa:psa:b:data', '1.0', logical_identifier, version_id FROM observational_product;
INSERT INTO observational_product_target VALUES ('urn:esa:psa:b:data:mex', '1.0', 'urn:nasa:pds:context:target:planet.mars'),
	('urn:esa:psa:b:data:mex', '1.0', 'urn:nasa:pds:context:target:dust.interplanetary');

-- Auxiliary product a, referenced by the Rosetta product.
INSERT INTO auxiliary_product VALUES ('urn:esa:psa:b:calib:a', '1.0');
INSERT INTO collection_auxiliary_product VALUES ('urn:esa:psa:b:data', '1.0', 'urn:esa:psa:b:calib:a', '1.0');
INSERT INTO observational_product_auxiliary_product VALUES ('urn:esa:psa:b:data:rosetta', '1.0', 'urn:esa:psa:b:calib:a', '1.0');

INSERT INTO file VALUES ('data/mex.img', 'DATA', 2048), ('browse/mex.png', 'BROWSE_IMAGE_POSTCARD', 1024),
	('browse/mex.LBL', 'BROWSE_IMAGE_POSTCARD', 100000), ('data/p10.dat', 'DATA', 10),
	('data/p11.dat', 'DATA', 11), ('data/p20.dat', 'DATA', 20);
INSERT INTO observational_product_file VALUES ('urn:esa:psa:b:data:mex', '1.0', 'data/mex.img'),
	('urn:esa:psa:b:data:mex', '1.0', 'browse/mex.png'), ('urn:esa:psa:b:data:mex', '1.0', 'browse/mex.LBL'),
	('urn:esa:psa:b:data:p', '1.0', 'data/p10.dat'), ('urn:esa:psa:b:data:p', '1.1', 'data/p11.dat'),
	('urn:esa:psa:b:data:p', '2.0', 'data/p20.dat');

-- Summaries: bundle b's rows for bundle 1.0 and 1.1, collection 1.0 and 1.1, and p's three versions.
INSERT INTO file_summary (id, bundle_lidvid, bundle_logical_identifier, bundle_version_id, collection_lidvid,
		collection_logical_identifier, collection_version_id, file_path, file_size, product_lidvid,
		product_logical_identifier, product_version_id) VALUES
	(1, 'urn:esa:psa:b::1.0', 'urn:esa:psa:b', '1.0', NULL, NULL, NULL, 'bundle_b.xml', 1, NULL, NULL, NULL),
	(2, 'urn:esa:psa:b::1.1', 'urn:esa:psa:b', '1.1', NULL, NULL, NULL, 'bundle_b.xml', 1, NULL, NULL, NULL),
	(3, 'urn:esa:psa:b::1.0', 'urn:esa:psa:b', '1.0', 'urn:esa:psa:b:data::1.0', 'urn:esa:psa:b:data', '1.0', 'data/collection.csv', 1, NULL, NULL, NULL),
	(4, 'urn:esa:psa:b::1.1', 'urn:esa:psa:b', '1.1', 'urn:esa:psa:b:data::1.1', 'urn:esa:psa:b:data', '1.1', 'data/collection.csv', 1, NULL, NULL, NULL),
	(5, 'urn:esa:psa:b::1.0', 'urn:esa:psa:b', '1.0', 'urn:esa:psa:b:data::1.0', 'urn:esa:psa:b:data', '1.0', 'data/p10.dat', 10, 'urn:esa:psa:b:data:p::1.0', 'urn:esa:psa:b:data:p', '1.0'),
	(6, 'urn:esa:psa:b::1.1', 'urn:esa:psa:b', '1.1', 'urn:esa:psa:b:data::1.1', 'urn:esa:psa:b:data', '1.1', 'data/p11.dat', 11, 'urn:esa:psa:b:data:p::1.1', 'urn:esa:psa:b:data:p', '1.1'),
	(7, 'urn:esa:psa:b::1.1', 'urn:esa:psa:b', '1.1', 'urn:esa:psa:b:data::1.1', 'urn:esa:psa:b:data', '1.1', 'data/p20.dat', 20, 'urn:esa:psa:b:data:p::2.0', 'urn:esa:psa:b:data:p', '2.0'),
	(8, 'urn:esa:psa:other::1.0', 'urn:esa:psa:other', '1.0', NULL, NULL, NULL, 'bundle_other.xml', 1, NULL, NULL, NULL);
INSERT INTO product_summary (id, product_logical_identifier, product_version_id, instrument_id, target_id) VALUES
	(1, 'urn:esa:psa:b:data:p', '1.0', 'HRSC', 'Mars'), (2, 'urn:esa:psa:b:data:p', '1.1', 'HRSC', 'Mars'),
	(3, 'urn:esa:psa:b:data:p', '2.0', 'HRSC', 'Mars'), (4, 'urn:esa:psa:b:data:em16', '1.0', 'CaSSIS', 'Mars');
INSERT INTO product_summary_em16 VALUES (4, 'em16_root', '1', 10.0, 20.0);
